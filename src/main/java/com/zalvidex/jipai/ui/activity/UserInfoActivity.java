/*
 * Shows the signed-in user's profile as a list of rows, and turns taps on rows into edits that
 * appear in the list at once and are then sent through UserProfilePresenter. buildItems creates
 * the rows in a fixed order: avatar 0, nickname 1, mobile 2, sex 3, birthday 4, address 5, WeChat
 * 6 and an optional referrer 7. updateItem replaces rows by those indices, so the two must stay in
 * step. The avatar runs from an option sheet through runtime permissions, camera or album,
 * compression and a base64 upload. WeChat binding goes through the Umeng auth callback, which
 * relies on onActivityResult being forwarded.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.ui.bean.UserBaseDataBean;
import com.zalvidex.jipai.ui.bean.UserInfoBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.AppFlavorChecker;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.ModelFactory;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.UserProfilePresenter;
import unnamed.PrefsHelper;
import com.gavin.com.library.listener.GroupListener;
import unnamed.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.UserBaseDataView;
import unnamed.UserProfileApi;
import unnamed.UserProfileRequest;
import unnamed.MvpView;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UserInfoActivity
		extends BaseActivity
		implements UserBaseDataView
{
	@BindView(R.id.recycleview)
	RecyclerView       recyclerView;

	UserInfoAdapter    adapter;
	/**
	 * Created with the activity but only usable after init(this) in initData, which must run
	 * before showCityPicker.
	 */
	CityPickerView     cityPicker       = new CityPickerView();
	/**
	 * Backing list shared with the adapter; it is only changed in place (clear, addAll, set), so
	 * the adapter always sees the current rows.
	 */
	List<UserInfoBean> userInfoList     = new ArrayList<>();
	/**
	 * Holds the base64 text of the last avatar sent by uploadAvatar; empty until an upload is
	 * attempted.
	 */
	String             merchantLogo     = "";
	String             merchantAddress  = "";
	/**
	 * Set from the server in showUserBaseData; it starts true, so the birthday row is editable
	 * before that data arrives.
	 */
	boolean            canUpdateBirthday=true;

	/**
	 * Sticky header callback: returns the row's section text, or null when the section is empty or
	 * the position is out of range (for example -1 or the list size), so it never indexes outside
	 * the list.
	 */
	GroupListener sectionCallback = new GroupListener()
	{
		@Override
		public String getGroupName(int position)
		{
			if (userInfoList.size() > position && position > -1)
			{
				return !AppUtils.isEmptyOrNull(userInfoList.get(position)
						.getSection()) ? userInfoList.get(position)
						.getSection() : null;
			}
			return null;
		}
	};
	/**
	 * Dispatches taps by each row's routerUrl. The referrer row has an empty route and ignores
	 * taps, and the mobile route matches no branch below, so tapping it does nothing.
	 */
	OnItemClickListener itemClickListener = new OnItemClickListener()
	{
		@Override
		public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position)
		{
			UserInfoBean bean = userInfoList.get(position);
			if (AppUtils.isEmptyOrNull(bean.getRouterUrl()))
			{
				return;
			}
			// Avatar sheet: option index 0 means camera and 1 means album, and showOptionDialog
			// hands that index on to requestPermissionAndPick.
			if (KEY_IMAGE.equals(bean.getRouterUrl()))
			{
				List<String> list = new ArrayList<>();
				list.add("拍照");
				list.add("相册");
				showOptionDialog(list, false);
			}
			if (KEY_SEX.equals(bean.getRouterUrl()))
			{
				List<String> list = new ArrayList<>();
				list.add("男");
				list.add("女");
				showOptionDialog(list, true);
			}
			// The birthday picker opens only while the server reports that the birthday may still
			// be changed.
			if (KEY_BIRTHDAY.equals(bean.getRouterUrl())&&canUpdateBirthday )
			{
				showBirthdayPicker();
			}
			if (KEY_NAME.equals(bean.getRouterUrl()))
			{
				gotoActivity(UpdateAbbreviationActivity.class);
			}
			if (KEY_ADDRESS.equals(bean.getRouterUrl()))
			{
				showCityPicker();
			}
			// The action follows the row's displayed value, which buildItems and showTab always
			// set to one of the two labels. Unbound starts WeChat auth; bound offers a one-item
			// sheet whose only option unbinds account type "1".
			if (KEY_THIRD_ACCOUNT.equals(bean.getRouterUrl()))
			{
				if ("未绑定".equals(bean.getValue()))
				{
					authWeChat();
				}
				if ("已绑定".equals(bean.getValue()))
				{
					List<String> list = new ArrayList<>();
					list.add("解绑");
					DialogUtils.showPicSelectSheet(UserInfoActivity.this, list, new DialogUtils.OnDialogActionListener()
					{
						@Override
						public void onClicked(int position)
						{
							if(!isDetached())
							((UserProfilePresenter) presenter).unbindThirdAccount(UserInfoActivity.this,"1");
						}
					});
				}
			}
		}
	};
	/**
	 * onComplete hands the user-info map from Umeng to handleWeChatLogin; an error shows a dialog
	 * and a cancel shows a toast.
	 */
	UMAuthListener       authListener     = new UMAuthListener()
	{
		@Override
		public void onStart(SHARE_MEDIA share_media)
		{

		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data)
		{
			handleWeChatLogin(data);
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t)
		{
			DialogUtils.showMessageDialog(UserInfoActivity.this, "授权失败", "授权失败", "好的");
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action)
		{
			showToast("授权取消");
		}
	};
	/**
	 * Formats the picked date as yyyy-MM-dd (5 March 1990 gives "1990-03-05"), shows it in row 4,
	 * then sends it as the third updateBaseInfo argument with the first two left blank.
	 */
	OnTimeSelectListener             birthdayPickerListener = new OnTimeSelectListener()
	{
		@Override
		public void onTimeSelect(Date date, View v)
		{
			String birthday = AppUtils.formatDate(date, "yyyy-MM-dd");
			updateItem(4, new UserInfoBean(1, "生日",
										   birthday,
										   "", KEY_BIRTHDAY));
			if(!isDetached())
			((UserProfilePresenter) presenter).updateBaseInfo(UserInfoActivity.this,"","",birthday);
		}
	};
	/**
	 * Route keys stored in each row's routerUrl and compared in itemClickListener.
	 */
	private static final String                      KEY_IMAGE       = "image";
	private static final String                      KEY_SEX         = "sex";
	private static final String                      KEY_BIRTHDAY    = "birthday";
	private static final String                      KEY_NAME        = "name";
	private static final String                      KEY_ADDRESS     = "address";
	private static final String                      KEY_THIRD_ACCOUNT     = "thirdAccount";
	private static final String                      KEY_MOBILE    = "mobile";

	/**
	 * Framework wiring: model, view and presenter. Other code casts presenter to
	 * UserProfilePresenter, so createModel must keep returning one.
	 */
	@Override
	public ModelFactory getModel()
	{
		return createModel();
	}

	@Override
	public MvpView getMvpView()
	{
		return createView();
	}

	@Override
	public BasePresenter getPresenter()
	{
		return createPresenter();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_user_info;
	}

	@Override
	public String getTitleText()
	{
		return "个人中心";
	}

	public UserProfileApi createModel()
	{
		return new UserProfileRequest();
	}

	public UserProfilePresenter createPresenter()
	{
		return new UserProfilePresenter();
	}

	/**
	 * Adds a toast on top of the base class's error handling.
	 */
	@Override
	public void showError(String errorMsg)
	{
		super.showError(errorMsg);
		showToast(errorMsg);
	}

	@Override
	public void showNetError()
	{
		postNetFail();
	}

	@Override
	public void showLoading()
	{
		User.getInstance().merchantLogo = merchantLogo;
	}


	@Override
	public void stopRefresh()
	{

	}

	@Override
	public void hideLoading()
	{
		User.getInstance().merchantAddress = merchantAddress;
	}

	/**
	 * Sex and birthday are copied into User first because buildItems reads them from there. The
	 * WeChat row shows bound when thirdId is non-empty.
	 */
	@Override
	public void showUserBaseData(UserBaseDataBean data)
	{
		User.getInstance().userSex=data.getSex();
		User.getInstance().userBirthday=data.getBirthday();
		canUpdateBirthday=data.isCanUpdateBirthday();
		userInfoList.clear();
		userInfoList.addAll(buildItems(!AppUtils.isEmptyOrNull(data.getThirdId())));
		adapter.notifyDataSetChanged();
	}

	/**
	 * A weChat value of 1 gives the bound label and any other value gives unbound; only row 6 is
	 * replaced.
	 */
	@Override
	public void showTab(int weChat)
	{
		UserInfoBean bean = new UserInfoBean(1,"微信号",weChat==1?"已绑定":"未绑定","",
											 KEY_THIRD_ACCOUNT);
		updateItem(6,bean);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState)
	{
		cityPicker.init(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(AppUtils.stickyDecoration(sectionCallback));
		// Positions in buildItems order, handed to RecyclerViewDivider.
		int[] skipItems = new int[]{0, 2, 6, 7};
		recyclerView.addItemDecoration(new RecyclerViewDivider(this,skipItems));
	}

	@Override
	public void initView()
	{
		// Starts with rows taken from User and WeChat shown as unbound, until showUserBaseData
		// rebuilds the list from server data.
		userInfoList.addAll(buildItems(false));
		adapter = new UserInfoAdapter(userInfoList);
		adapter.setOnItemClickListener(itemClickListener);
		recyclerView.setAdapter(adapter);
		if(!isDetached())
		((UserProfilePresenter) presenter).loadUserBaseData(this);
	}

	@Override
	public void handleMessageEvent(MessageEvent messageEvnet)
	{
		super.handleMessageEvent(messageEvnet);
		// Rereads the nickname from User into row 1; events with other keys are handled only by
		// the base class.
		if("refresh_userInfo".equals(messageEvnet.getKey()))
		{
			updateItem(1, new UserInfoBean(1, "会员昵称", User.getInstance().userNickName,
							"1",KEY_NAME));
		}
	}

	/**
	 * The order here defines the indices used by updateItem and by the divider's position list.
	 * There are seven rows, eight when the referrer is shown, so indices 0 to 6 always exist.
	 */
	List<UserInfoBean> buildItems(boolean weChatBonded)
	{
		List<UserInfoBean> list = new ArrayList<>();
		list.add(new UserInfoBean(2, "头像", User.getInstance().merchantLogo, "0",KEY_IMAGE));
		list.add(new UserInfoBean(1, "会员昵称", User.getInstance().userNickName, "1", KEY_NAME));
		list.add(new UserInfoBean(1, "手机号", PrefsHelper.getString("userMobile"), "", KEY_MOBILE,false));
		list.add(new UserInfoBean(1, "性别", User.getInstance().userSex, "2",KEY_SEX));
		list.add(new UserInfoBean(1, "生日",
								  User.getInstance().userBirthday,
								  "", KEY_BIRTHDAY));
		list.add(new UserInfoBean(1, "省市区", User.getInstance().merchantAddress, "", KEY_ADDRESS));
		UserInfoBean bean = new UserInfoBean(1, "微信号", weChatBonded ? "已绑定" : "未绑定", "",
											 KEY_THIRD_ACCOUNT);
		list.add(bean);
		// The referrer row goes last and has an empty route, so taps on it are ignored.
		if(!AppFlavorChecker.isReferrerHidden())
		list.add(new UserInfoBean(1, "推荐人", AppUtils.getRecommendName(), "3","",false));
		return list;
	}

	/**
	 * View type 1 is a text row and type 2 is the avatar row; the first UserInfoBean argument in
	 * buildItems uses these values.
	 */
	class UserInfoAdapter
			extends BaseMultiItemQuickAdapter<UserInfoBean,BaseViewHolder>
	{

		public UserInfoAdapter(List<UserInfoBean> data)
		{
			super(data);
			addItemType(1,R.layout.item_userinfo_textview);
			addItemType(2,R.layout.item_userinfo_imageview);
		}

		@Override
		public void convert(BaseViewHolder helper, UserInfoBean item)
		{
			bindItem(helper, item);
		}

		protected void bindItem(BaseViewHolder helper, UserInfoBean bean)
		{
			switch (helper.getItemViewType())
			{
				// When isShowArrow is false, the arrow is hidden and the background is plain white
				// instead of the selector.
				case 1:
					helper.setText(R.id.text, bean.getTitle())
							.setText(R.id.text1, bean.getValue())
							.setVisible(R.id.iv_arrow,bean.isShowArrow())
							.setBackgroundResource(R.id.rl_background,!bean.isShowArrow()?R.color.white
									:R.drawable.selector_item_select);
					break;
				case 2:
					helper.setText(R.id.text, bean.getTitle());
					// The value may be a remote icon URL from WeChat or a local compressed file
					// path; default_logo shows both while loading and on failure.
					GlideImageLoader.loadImage(UserInfoActivity.this,(ImageView) helper.getView(R.id.iv),bean.getValue(),
										   GlideImageLoader.NO_ANIMATE_OPTIONS
												   .placeholder(R.drawable.default_logo)
												   .error(R.drawable.default_logo));
					break;
				default:
			}
		}
	}

	/**
	 * Returns silently when WeChat is not installed. Otherwise it asks Umeng for platform info,
	 * which reports back to authListener.
	 */
	void authWeChat()
	{
		if (!ShareHelper.isPlatformInstalled(this, SHARE_MEDIA.WEIXIN))
		{
			return;
		}
		UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
	}

	/**
	 * Avatar and sex from WeChat only fill fields that are blank, so existing values are kept. The
	 * bind request is always sent with all five values, any of which is null if the map lacks that
	 * key.
	 */
	void handleWeChatLogin(Map<String, String> wechatData)
	{
		String openid = wechatData.get("openid");
		String name = wechatData.get("name");
		String gender = wechatData.get("gender");
		String iconurl = wechatData.get("iconurl");
		String unionid = wechatData.get("unionid");
		if(AppUtils.isEmptyOrNull(User.getInstance().merchantLogo))
		{
			User.getInstance().merchantLogo = iconurl;
			updateItem(0,new UserInfoBean(2, "头像", iconurl,"0",KEY_IMAGE));
		}
		if(AppUtils.isEmptyOrNull(User.getInstance().userSex))
		{
			User.getInstance().userSex = gender;
			updateItem(3,new UserInfoBean(1, "性别", gender, "2",KEY_SEX));
		}
		if(!isDetached())
		((UserProfilePresenter) presenter).bindThirdAccount(this,"1",openid,name,gender,iconurl,unionid);
	}

	void showBirthdayPicker()
	{
		int textColor = AppUtils.getContextColor(this, R.color.text_color);
		// setType shows only the year, month and day wheels; the labels are blank and the wheels
		// wrap around.
		new TimePickerBuilder(this, birthdayPickerListener)
				.setType(new boolean[]{true, true, true, false, false, false})
				.setCancelText("取消")
				.setSubmitText("确定")
				.setOutSideCancelable(true)
				.isCyclic(true)
				.setSubmitColor(textColor)
				.setCancelColor(textColor)
				.isCenterLabel(false)
				.setLabel("", "", "", "", "", "")
				.isDialog(false)
				.build()
				.show();
	}

	/**
	 * The sex flag decides what position means. If true, it is the gender choice: option 0 is sent
	 * as "1" and option 1 as "0". If false, it is the avatar source index.
	 */
	void showOptionDialog(List<String> list, boolean sex)
	{
		DialogUtils.showPicSelectSheet(this, list, new DialogUtils.OnDialogActionListener()
		{
			@Override
			public void onClicked(int position)
			{
				if (sex)
				{
					updateItem(3, new UserInfoBean(1, "性别", position == 0 ? "男" : "女", "2",KEY_SEX));
					if(!isDetached())
					((UserProfilePresenter) presenter).updateBaseInfo(UserInfoActivity.this,
								 "",
								 position == 0 ? "1" : "0", "");
				}
				else
				{
					requestPermissionAndPick(position);
				}
			}
		});
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	void requestPermissionAndPick(final int type)
	{
		// Requests the camera and storage groups together. The rationale step resumes the request
		// at once without showing anything. On grant, type 0 takes a photo and type 1 opens the
		// album; any other type does nothing.
		AndPermission.with(this)
			   .runtime()
			   .permission(Permission.Group.CAMERA,
				  Permission.Group.STORAGE)
			   .onGranted(new com.yanzhenjie.permission.Action<List<String>>()
			   {
				   @Override
				   public void onAction(List<String> permissions)
				   {
					   if (type == 0)
					   {
						   takePhoto();
					   }
					   if (type == 1)
					   {
						   pickFromAlbum();
					   }
				   }
			   })
			   .onDenied(new com.yanzhenjie.permission.Action<List<String>>()
			   {
				   @Override
				   public void onAction(List<String> permissions)
				   {

				   }
			   })
			   .rationale(new Rationale<List<String>>()
			   {
				   @Override
				   public void showRationale(Context context,
								 List<String> data,
								 RequestExecutor executor)
				   {
					   executor.execute();
				   }
			   })
			   .start();
	}

	void takePhoto()
	{
		// Passes the captured image path to compressImage; cancelling does nothing.
		Album.camera(this)
					 .image()
					 .onResult(new Action<String>()
					 {
						 @Override
						 public void onAction(@NonNull String uri)
						 {
							 compressImage(uri);
						 }
					 })
					 .onCancel(new Action<String>()
					 {
						 @Override
						 public void onAction(@NonNull String string)
						 {

						 }
					 })
					 .start();
	}

	void pickFromAlbum()
	{
		// Single choice is enabled, so only the one picked file is compressed and uploaded.
		Album.album(this)
					 .singleChoice()
					 .camera(true)
					 .columnCount(4)
					 .onResult(new Action<ArrayList<AlbumFile>>()
					 {
						 @Override
						 public void onAction(@NonNull ArrayList<AlbumFile> albumFiles)
						 {
							 for (AlbumFile media : albumFiles)
							 {
								 compressImage(media.getPath());
							 }
						 }
					 })
					 .onCancel(new Action<String>()
					 {
						 @Override
						 public void onAction(@NonNull String string)
						 {

						 }
					 })
					 .start();
	}

	void compressImage(String uri)
	{
		// Logs the original size, compresses on the io scheduler and handles the result on the
		// main thread, because the success path updates the adapter.
		File imgFile = new File(uri);
		Logger.error("原图片" + String.format("Size : %s",
											AppUtils.formatFileSize(imgFile.length())));
		new Compressor(this).compressToFileAsFlowable(new File(uri))
								 .subscribeOn(Schedulers.io())
								 .observeOn(AndroidSchedulers.mainThread())
								 .subscribe(new Consumer<File>()
								 {
									 @Override
									 public void accept(File file) throws Exception
									 {
										 handleCompressed(file);
									 }

									 public void handleCompressed(File file)
									 {
										 // Shows the compressed file in row 0 before uploading, so
										 // the row changes even if the upload later fails.
										 updateItem(0, new UserInfoBean(2, "头像", file.toString(), "0",KEY_IMAGE));
										 uploadAvatar(file.toString());
										 Logger.error("压缩后图片" + String.format("Size : %s",
																			 AppUtils.formatFileSize(
																					 file.length())));
									 }
								 }, new Consumer<Throwable>()
								 {
									 @Override
									 public void accept(Throwable throwable) throws Exception
									 {
										 handleError(throwable);
									 }

									 public void handleError(Throwable throwable)
									 {
										 // On failure the stack trace is printed and the message
										 // is shown as a toast; the row is left unchanged.
										 throwable.printStackTrace();
										 showToast(throwable.getMessage());
									 }
								 });
	}

	/**
	 * Throws IndexOutOfBoundsException if position is not below the current size, and redraws the
	 * whole list instead of a single item.
	 */
	void updateItem(int position, UserInfoBean bean)
	{
		userInfoList.set(position, bean);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Keeps the base64 text in merchantLogo. Any exception from encoding or from the presenter
	 * call is printed and swallowed.
	 */
	void uploadAvatar(String path)
	{
		try
		{
			merchantLogo = AppUtils.encodeFileToBase64(path);
			if(!isDetached())
			((UserProfilePresenter) presenter).updateMerchantLogo(this,merchantLogo);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	void showCityPicker()
	{
		// The config is set again each time the picker opens.
		cityPicker.setConfig(AppUtils.createCityConfig());
		cityPicker.setOnCityItemClickListener(new OnCityItemClickListener()
		{
			@Override
			public void onSelected(ProvinceBean province, CityBean city, DistrictBean district)
			{
				// The names are joined with no separator: "A", "B" and "C" give "ABC". Row 5 is
				// updated first, then the server.
				merchantAddress = province.getName() + city.getName() + district.getName();
				updateItem(5, new UserInfoBean(1, "省市区", merchantAddress, "", KEY_ADDRESS));
				if(!isDetached())
				((UserProfilePresenter) presenter).updateMerchantAddress(UserInfoActivity.this,merchantAddress);
			}

		});
		cityPicker.showCityPicker();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Results go on to UMShareAPI so that authorization outcomes reach authListener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns this, so the presenter's view callbacks land in this activity.
	 */
	public UserBaseDataView createView()
	{
		return this;
	}
}
