/*
 * Lets the user change their member nickname. The field starts with the current nickname, and
 * nicknameWatcher strips disallowed characters as the user types. The custom action (the right
 * text is set to 保存) checks the text and, if it passes, updateNickname sends it through
 * FilterPresenter to login/app/updateUserDetail. On a result, showJsonResult copies the sent
 * nickname into User, posts refresh_userInfo and closes the screen. sentNickname carries the value
 * from the request to that result.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.FilterPresenter;
import unnamed.JsonLoadView;
import unnamed.MerchantInfoRequest;
import unnamed.ModelFactory;
import unnamed.SearchApi;
import unnamed.MvpView;

// 修改简称
public class UpdateAbbreviationActivity extends BaseActivity implements JsonLoadView {
  @BindView(R.id.et)
  EditText editText;

  /**
   * Written in updateNickname before the request and read in showJsonResult, so User receives the
   * value that was sent even if the field has changed since.
   */
  private String sentNickname;

  @Override
  public int getLayoutId() {
    return R.layout.activity_update_abbreviation;
  }

  @Override
  public ModelFactory getModel() {
    return createModel();
  }

  @Override
  public MvpView getMvpView() {
    return asView();
  }

  @Override
  public BasePresenter getPresenter() {
    return createPresenter();
  }

  @Override
  public String getTitleText() {
    return "会员昵称";
  }

  public SearchApi createModel() {
    return new MerchantInfoRequest();
  }

  public FilterPresenter createPresenter() {
    return new FilterPresenter();
  }

  @Override
  public void showError(String message) {
    super.showError(message);
    showToast(message);
  }

  @Override
  public void showNetError() {
    postNetFail();
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    dismissLoading();
  }

  /**
   * Stores the nickname that was sent with the update request.
   */
  @Override
  public void showJsonResult(JSONObject root) {
    // 修改成功

    User.getInstance().userNickName = sentNickname;
    // Other screens listening for refresh_userInfo pick up the new nickname.
    EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));

    finish();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setRightText("保存");


    editText.addTextChangedListener(nicknameWatcher);
  }

  @Override
  public void onCustomAction(View view, int action, String bundle) {
    // Checks run in order and each stops on a toast: empty, longer than 16 chars, then the same as
    // the current nickname.
    final String newNickname = editText.getText().toString();
    if (AppUtils.isEmptyOrNull(newNickname)) {
      showToast("请输入昵称");
      return;
    }

    // length counts UTF-16 units, so a nickname of 16 Chinese characters passes and 17 fails.
    if (newNickname.length() > 16) {
      showToast("昵称长度不能大于16位字符");
      return;
    }

    if (newNickname.equals(User.getInstance().userNickName)) {
      showToast("修改的昵称与原先一致,无需修改");
      return;
    }
    updateNickname(newNickname);
  }

  /**
   * Removes every character that is not an ASCII letter, a digit or in U+4E00 to U+9FA5, then
   * trims; for example "Ab_ 中1!" becomes "Ab中1".
   */
  public static String filterNickname(String keyword) throws PatternSyntaxException {
    String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
    Pattern p = Pattern.compile(regEx);
    Matcher m = p.matcher(keyword);
    return m.replaceAll("").trim();
  }

  TextWatcher nicknameWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      String input = editText.getText().toString();
      String str = filterNickname(input);
      // setText fires this watcher again, but the second pass finds the text already filtered, so
      // the loop stops; the cursor is moved to the end.
      if (!input.equals(str)) {
        editText.setText(str);
        editText.setSelection(str.length());
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  @Override
  public void initView() {
    // A null nickname is shown as an empty field, with the cursor at the end.
    editText.setText(AppUtils.emptyIfNull(User.getInstance().userNickName));

    editText.setSelection(editText.getText().toString().length());
  }

  void updateNickname(String nickname) {
    HashMap<String, String> params = new HashMap<>();
    // Sex and birthday are sent as empty strings, along with the new nickname.
    params.put("userSex", "");
    params.put("userNickname", nickname);
    sentNickname = nickname;
    params.put("userBirthday", "");
    if (!isDetached()) {
      ((FilterPresenter) presenter).applyFilter(this, params, "login/app/updateUserDetail");
    }
  }

  public JsonLoadView asView() {
    return this;
  }
}
