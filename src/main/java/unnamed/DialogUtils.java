/*
 * Shows the app's dialogs and bottom sheets using three mechanisms: MaterialDialog builders, the
 * shared ActionSheetBuilder, and TDialog attached to a FragmentManager. Each dialog reports taps
 * through OnDialogActionListener.onClicked with an int whose meaning the method defines:
 * CLICK_CANCEL/CLICK_CONFIRM, an option index, or a list position. Some methods first create a
 * DialogTag from a fixed id and a random UUID and return early unless DialogManger.canShow accepts
 * it. Many close paths send a local broadcast carrying the current tag. The last tag and the
 * coupon dialog live in static fields shared by all calls, so each new call replaces what an
 * earlier one stored.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.adapter.CouponDialogAdapter;
import com.zalvidex.jipai.ui.bean.CouPonBean;
import com.zalvidex.jipai.utils.dialog.DialogManger;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.List;
import java.util.UUID;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DialogUtils {

  /**
   * Values passed to onClicked by the two-button dialogs, the update dialog and the recharge text
   * dialog; sheets and lists pass their own indexes instead.
   */
  public static final int CLICK_CANCEL = 0;
  public static final int CLICK_CONFIRM = 1;

  /**
   * Holds the tag from the most recent newDialogTag call and stays set afterwards;
   * sendDismissBroadcast reads it, so dialogs that never create a tag still broadcast the last one
   * created.
   */
  private static DialogTag currentDialogTag;
  /**
   * Kept static so the coupon item-click handler, which is built before create() returns, can
   * reach the dialog it belongs to.
   */
  private static TDialog currentDialog;

  public interface OnDialogActionListener {
    void onClicked(int pos);
  }

  /**
   * The random UUID makes each shown dialog's tag distinct even when two dialogs share the same
   * numeric id.
   */
  private static void newDialogTag(int id) {
    currentDialogTag = new DialogTag(id, UUID.randomUUID().toString());
  }

  /**
   * Before any tag has been created, this does nothing; otherwise it broadcasts
   * "action_dialog_dismiss" inside the app with the current tag under "dialog_tag".
   */
  private static void sendDismissBroadcast(Context context) {
    if(currentDialogTag == null) {
      return;
    }

    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
    localBroadcastManager.sendBroadcast(new Intent("action_dialog_dismiss")
        .putExtra("dialog_tag", currentDialogTag));
  }

  /**
   * 消息sheet
   */
  public static void showMessageDialog(Context context, String title, String message,
      String positive) {
    // A message dialog is the two-button dialog with an empty negative label and no listener, so
    // nothing is notified when it closes.
    showTwoButtonDialog(context, title, message, positive, "", null);
  }

  /**
   * 消息确定取消sheet
   */
  public static void showConfirmDialog(Context context, String title, String message,
      OnDialogActionListener listener) {
    // Both button labels are empty strings here, so the button text comes entirely from how the
    // dialog library treats empty labels.
    showTwoButtonDialog(context, title, message, "", "", listener);
  }

  /**
   * 只有title的 确定取消sheet
   */
  public static void showSimpleDialog(Context context,String title, OnDialogActionListener listener) {
    showTwoButtonDialog(context, title, "", "", "", listener);
  }

  /**
   * 选择弹窗
   */
  public static void showOptionDialog(Context context, String title, String message,
      String positive, OnDialogActionListener listener) {
    // Same as the message dialog but with a listener, so the positive button reports
    // CLICK_CONFIRM.
    showTwoButtonDialog(context, title, message, positive, "", listener);
  }

  /**
   * 两个按钮Sheet
   */
  public static void showTwoButtonDialog(final Context context, String title, String message,
      String positive, String negative, final OnDialogActionListener listener) {
    // Not cancelable, so back and outside taps do not close it and only the buttons do. Each
    // button callback broadcasts, dismisses, then notifies.
    new MaterialDialog.Builder(context)
        .title(title)
        .cancelable(false)
        .content(message)
        .positiveText(positive)
        .negativeText(negative)
        .onNegative(new MaterialDialog.SingleButtonCallback() {
          @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction sentiment) {
            sendDismissBroadcast(context);
            dialog.dismiss();
            if (listener != null) {
              listener.onClicked(CLICK_CANCEL);
            }
          }
        })
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction sentiment) {
            sendDismissBroadcast(context);
            dialog.dismiss();
            if (listener != null) {
              listener.onClicked(CLICK_CONFIRM);
            }
          }
        })
        .show();
  }

  /**
   * 引导弹窗 带tag
   */
  public static void showOnceDialog(final Context context, String title, String message,
      String btnTitle,
      final OnDialogActionListener listener) {
    // Tag id 5 is checked by DialogManger; when it refuses, no dialog is built and the listener is
    // never called.
    newDialogTag(5);
    if (!DialogManger.getInstance(context).canShow(currentDialogTag)) {
      return;
    }

    new MaterialDialog.Builder(context)
        .title(title)
        .cancelable(false)
        .content(message)
        .positiveText(btnTitle)
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction sentiment) {
            sendDismissBroadcast(context);
            dialog.dismiss();
            if (listener != null) {
              listener.onClicked(CLICK_CONFIRM);
            }
          }
        })
        .show();
  }

  /**
   * 文字图片弹窗
   */
  public static void showTextDialog(final Context context, int layoutId) {
    // Nothing is broadcast and no listener exists; the R.id.tv view inside the custom layout is
    // the only way to close this dialog.
    final MaterialDialog dialog = new MaterialDialog.Builder(context)
        .customView(layoutId, true)
        .cancelable(false)
        .show();
    View view = dialog.getCustomView();
    view.findViewById(R.id.tv).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }

  /**
   * 选择图片底部sheet
   */
  public static void showPicSelectSheet(final Context context, final List<String> pics,
      final OnDialogActionListener listener) {
    // Every ActionSheetBuilder setter is set here because the builder is shared and would
    // otherwise keep values from an earlier sheet.
    ActionSheetBuilder.getInstance()
        .setContext(context)
        .setLayoutId(R.layout.dialog_select_image)
        .setGravity(Gravity.BOTTOM)
        .setStyle(ActionSheetBuilder.STYLE_ACTION_SHEET)
        .setPadding(0, 0, 0, 0)
        .setListener(new ActionSheetBuilder.OnViewCreatedListener() {
          @Override public void onViewCreated(View contentView, int layoutResId) {

            // Cancel only closes the sheet and calls no listener.
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
              @Override public void onClick(View v) {
                ActionSheetBuilder.dismiss();
              }
            });
            // pics supplies the row labels; the first label goes on the first row when the list
            // has at least one entry, otherwise that row keeps its layout text.
            if (pics!=null&&pics.size()!=0){
              TextView tvPic = contentView.findViewById(R.id.tv_pic);
              tvPic.setText(pics.get(0));
            }

            // Tapping the first row reports index 0.
            contentView.findViewById(R.id.tv_pic).setOnClickListener(new OnClickListener() {
              @Override public void onClick(View v) {
                ActionSheetBuilder.dismiss();
                listener.onClicked(0);
              }
            });

            // The second row is shown only when the list has exactly two entries. For example,
            // ["A","B"] shows both rows, while ["A"] or ["A","B","C"] hides the second row and its
            // divider line.
            if (pics!=null&&pics.size()==2){
              TextView tvAlbum = contentView.findViewById(R.id.tv_album);
              tvAlbum.setText(pics.get(1));
            }else {
              contentView.findViewById(R.id.tv_album).setVisibility(View.GONE);
              contentView.findViewById(R.id.line).setVisibility(View.GONE);
            }

            // Tapping the second row reports index 1; while the row is hidden it cannot be tapped.
            contentView.findViewById(R.id.tv_album).setOnClickListener(new OnClickListener() {
              @Override public void onClick(View v) {
                ActionSheetBuilder.dismiss();
                listener.onClicked(1);
              }
            });
          }
        })
        .show();
  }

  /**
   * 分享底部sheet
   */
  public static void showShareSheet(final Context context, final OnDialogActionListener listener) {
    // The share sheet uses the same bottom configuration as the picture sheet but with the
    // dialog_share layout.
    ActionSheetBuilder.getInstance()
        .setContext(context)
        .setLayoutId(R.layout.dialog_share)
        .setGravity(Gravity.BOTTOM)
        .setStyle(ActionSheetBuilder.STYLE_ACTION_SHEET)
        .setPadding(0, 0, 0, 0)
        .setListener(new ActionSheetBuilder.OnViewCreatedListener() {
          @Override public void onViewCreated(View contentView, int layoutResId) {

            // Cancel closes the sheet without calling the listener; the four share rows report
            // indexes 0 to 3.
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
              @Override public void onClick(View v) {
                ActionSheetBuilder.dismiss();
              }
            });

            //分享微信
            contentView.findViewById(R.id.tv_wx).setOnClickListener(new OnClickListener() {
              @Override public void onClick(View v) {
                ActionSheetBuilder.dismiss();
                listener.onClicked(0);
              }
            });

            //分享微信朋友圈
            contentView.findViewById(R.id.tv_wx_friend).setOnClickListener(new OnClickListener() {
              @Override public void onClick(View v) {
                ActionSheetBuilder.dismiss();
                listener.onClicked(1);
              }
            });

            //分享QQ
            contentView.findViewById(R.id.tv_qq).setOnClickListener(new OnClickListener() {
              @Override public void onClick(View v) {
                ActionSheetBuilder.dismiss();
                listener.onClicked(2);
              }
            });

            //分享短信
            contentView.findViewById(R.id.tv_sms).setOnClickListener(new OnClickListener() {
              @Override public void onClick(View v) {
                ActionSheetBuilder.dismiss();
                listener.onClicked(3);
              }
            });
          }
        })
        .show();
  }


  /**
   * 应用升级
   */
  public static void showAppUpdateDialog(final Context context, String title, String desc,
      boolean isForceUpdate,
      final OnDialogActionListener listener) {
    // Tag id 1 is shared with showAppUpdateTDialog, so both update dialogs go through the same
    // DialogManger check.
    newDialogTag(1);
    if (!DialogManger.getInstance(context).canShow(currentDialogTag)) {
      return;
    }

    // A forced update makes the dialog non-cancelable. Together with hiding the cancel and close
    // views below, this leaves the update button as the only way out.
    final MaterialDialog dialog = new MaterialDialog.Builder(context)
        .customView(R.layout.layout_app_update, true)
        .cancelable(!isForceUpdate)
        .show();
    View view = dialog.getCustomView();
    ((TextView) view.findViewById(R.id.tv_title))
        .setText(AppUtils.isEmptyOrNull(title) ? "版本更新" : title);
    ((TextView) view.findViewById(R.id.tv_desc)).setText(AppUtils.emptyIfNull(desc));
    // Update reports 1, and cancel and close both report 0; each one broadcasts the dismiss before
    // the dialog closes.
    view.findViewById(R.id.btn_update).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        DialogUtils.sendDismissBroadcast(context);
        dialog.dismiss();
        listener.onClicked(1);
      }
    });

    // Visibility is set before the click handler; the handler stays attached but cannot fire while
    // the view is gone.
    view.findViewById(R.id.btn_cancel).setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
    view.findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        DialogUtils.sendDismissBroadcast(context);
        dialog.dismiss();
        listener.onClicked(0);
      }
    });

    view.findViewById(R.id.iv_close).setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
    view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        DialogUtils.sendDismissBroadcast(context);
        dialog.dismiss();
        listener.onClicked(0);
      }
    });
  }

  /**
   * 应用升级
   */
  public static void showAppUpdateTDialog(final Context context, FragmentManager fragmentManager,
      String title, String desc,
      boolean isForceUpdate,
      final OnDialogActionListener listener) {
    newDialogTag(1);
    if (!DialogManger.getInstance(context).canShow(currentDialogTag)) {
      return;
    }

    // Unlike showAppUpdateDialog, this one is never cancelable; when the update is not forced, the
    // rl_cancel container is the way to decline.
    final MaterialDialog dialog = new MaterialDialog.Builder(context)
        .customView(R.layout.layout_dialog_app_update, true)
        .cancelable(false)
        .show();
    View view = dialog.getCustomView();
    ((TextView) view.findViewById(R.id.tv_app_update_title))
        .setText(AppUtils.isEmptyOrNull(title) ? "发现新版本" : title);
    ((TextView) view.findViewById(R.id.tv_app_update_content)).setText(AppUtils.emptyIfNull(desc));
    // On a forced update, hiding rl_cancel also hides the cancel button it contains, so only the
    // update button remains.
    view.findViewById(R.id.rl_cancel).setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
    view.findViewById(R.id.btn_app_update).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        DialogUtils.sendDismissBroadcast(context);
        dialog.dismiss();
        listener.onClicked(1);
      }
    });

    view.findViewById(R.id.btn_app_update_cancel).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        DialogUtils.sendDismissBroadcast(context);
        dialog.dismiss();
        listener.onClicked(0);
      }
    });
  }

  /**
   * 图片提示
   */
  public static void showHoldImageGuide(final Context context, final OnDialogActionListener listener) {
    // No tag, no DialogManger check and no broadcast; the single button reports 1 after closing.
    final MaterialDialog dialog  = new MaterialDialog.Builder(context)
        .customView(R.layout.layout_hold_image_guide, true)
        .cancelable(false)
        .show();
    View view = dialog.getCustomView();
    view.findViewById(R.id.btn).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
        listener.onClicked(1);
      }
    });
  }

  /**
   * 活动弹窗
   */
  public static void showActivityDialog(FragmentManager fragmentManager, final Context context, final String url, final OnDialogActionListener listener) {
    // The early return on an empty url happens before newDialogTag, so currentDialogTag keeps its
    // previous value.
    if (AppUtils.isEmptyOrNull(url)) {
      return;
    }

    newDialogTag(2);
    if (!DialogManger.getInstance(context).canShow(currentDialogTag)) {
      return;
    }

    // Shown through TDialog at 80% of the screen width with a 0.6 dim, and touching outside does
    // not close it.
    new TDialog.Builder(fragmentManager)
        .setLayoutRes(R.layout.layout_dialog_recharge)
        .setScreenWidthAspect(context, 0.8f)
        .setGravity(Gravity.CENTER)
        .setTag("activityDialog")
        .setDimAmount(0.6f)
        .setCancelableOutside(false)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
          }
        })
        .setOnBindViewListener(new OnBindViewListener() {
          @Override
          public void bindView(BindViewHolder viewHolder) {
            // The image is loaded from the given url each time the view is bound.
            ImageView iv = (ImageView) viewHolder.getView(R.id.iv);
            GlideImageLoader.loadImage(context, iv, url);
          }
        })
        .addOnClickListener(new int[]{R.id.iv, R.id.iv_close})
        .setOnViewClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
            // Both clickable views close the dialog and broadcast, but only the image reports 1;
            // the close icon calls no listener.
            tDialog.dismiss();
            DialogUtils.sendDismissBroadcast(context);
            if (view.getId() == R.id.iv) {
              listener.onClicked(1);
            }
          }
        })
        .create()
        .show();
  }

  /**
   * 授权弹窗
   */
  public static void showAuthDialog(FragmentManager fragmentManager, final Context context, final OnDialogActionListener listener) {
    // No tag and no broadcast; btn_auth reports 1 and iv_close reports 0.
    new TDialog.Builder(fragmentManager)
        .setLayoutRes(R.layout.layout_dialog_auth)
        .setScreenWidthAspect(context, 0.8f)
        .setGravity(Gravity.CENTER)
        .setTag("authDialog")
        .setDimAmount(0.6f)
        .setCancelableOutside(false)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
          }
        })
        .setOnBindViewListener(new OnBindViewListener() {
          @Override
          public void bindView(BindViewHolder viewHolder) {
          }
        })
        .addOnClickListener(new int[]{R.id.btn_auth, R.id.iv_close})
        .setOnViewClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
            tDialog.dismiss();
            switch (view.getId()) {
              case R.id.btn_auth:
                listener.onClicked(1);
                break;
              case R.id.iv_close:
                listener.onClicked(0);
                break;
              default:
                break;
            }
          }
        })
        .create()
        .show();
  }

  public static void showRechargeDialog(FragmentManager fragmentManager, final Context context, final OnDialogActionListener listener) {
    // Uses the same layout and clickable ids as the activity dialog, but reports a close as 0 and
    // sends no broadcast.
    new TDialog.Builder(fragmentManager)
        .setLayoutRes(R.layout.layout_dialog_recharge)
        .setScreenWidthAspect(context, 0.8f)
        .setGravity(Gravity.CENTER)
        .setTag("authDialog")
        .setDimAmount(0.6f)
        .setCancelableOutside(false)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
          }
        })
        .setOnBindViewListener(new OnBindViewListener() {
          @Override
          public void bindView(BindViewHolder viewHolder) {
          }
        })
        .addOnClickListener(new int[]{R.id.iv, R.id.iv_close})
        .setOnViewClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
            tDialog.dismiss();
            switch (view.getId()) {
              case R.id.iv:
                listener.onClicked(1);
                break;
              case R.id.iv_close:
                listener.onClicked(0);
                break;
              default:
                break;
            }
          }
        })
        .create()
        .show();
  }

  public static void showCouponDialog(FragmentManager fragmentManager, final Context context,
      final List<CouPonBean> coupons, final String imgAdUrl, final int color,
      final OnDialogActionListener listener) {
    // The result of create() is stored before show(), so the field is set by the time bindView
    // runs and the item listener reads it.
    currentDialog = new TDialog.Builder(fragmentManager)
        .setLayoutRes(R.layout.dialog_coupon)
        .setScreenWidthAspect(context, 0.8f)
        .setGravity(Gravity.CENTER)
        .setDimAmount(0.6f)
        .setCancelableOutside(false)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
          }
        })
        .setOnBindViewListener(new OnBindViewListener() {
          @Override
          public void bindView(BindViewHolder viewHolder) {
            LinearLayout ll = (LinearLayout) viewHolder.getView(R.id.ll);
            // r is 5 converted by DensityUtils.dp2px and is used only for the two radii given by
            // the last two setCornerRadii arguments; the first two are 0.
            float r = DensityUtils.dp2px(5);
            ShapeDrawableBuilder.create()
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(0, 0, r, r)
                .setSolidColor(color)
                .into(ll);

            // 设置广告图
            ImageView iv = (ImageView) viewHolder.getView(R.id.imageView);
            // When no ad url is given, the image view keeps whatever the layout provides.
            if (!AppUtils.isEmptyOrNull(imgAdUrl)) {
              GlideImageLoader.loadImage(context, iv, imgAdUrl);
            }

            // 设置优惠券recycleView
            RecyclerView recycleView = (RecyclerView) viewHolder.getView(R.id.recycleview);
            // With more than three coupons the list height is fixed at 3.5 item heights. For
            // example, if dp2px(90) gives 180, the height is 630 px, so half of the fourth item
            // shows and the rest scrolls. With three or fewer coupons the layout height is kept.
            if (coupons.size() > 3) {
              ViewGroup.LayoutParams params = recycleView.getLayoutParams();
              int item = (int) (3.5 * DensityUtils.dp2px(90));
              params.height = item;
              recycleView.setLayoutParams(params);
            }
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            CouponDialogAdapter adapter =
                new CouponDialogAdapter(context, coupons, color);
            adapter.setOnItemClickListener(new OnItemClickListener() {
              @Override
              public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Coupons that are not within their valid dates ignore taps, and the dialog stays
                // open.
                if (!coupons.get(position).isEffectiveDate()) {
                  return;
                }

                // The field is cleared after dismissing so a later call starts without a stale
                // dialog; position is the index in coupons.
                currentDialog.dismiss();
                currentDialog = null;
                if (listener != null) {
                  listener.onClicked(position);
                }
              }
            });
            recycleView.setAdapter(adapter);
          }
        })
        .addOnClickListener(new int[]{R.id.iv_close})
        .setOnViewClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
            // The close icon dismisses without calling the listener and leaves currentDialog set.
            tDialog.dismiss();
          }
        })
        .create();
    currentDialog.show();
  }

  public static void showRechargeTextDialog(FragmentManager fragmentManager, Context context,
      final String content, final OnDialogActionListener listener) {
    // A centred text dialog whose description comes from content; a null content becomes empty
    // text.
    new TDialog.Builder(fragmentManager)
        .setLayoutRes(R.layout.dialog_recharge)
        .setScreenWidthAspect(context, 0.8f)
        .setGravity(Gravity.CENTER)
        .setDimAmount(0.6f)
        .setCancelableOutside(false)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
          }
        })
        .setOnBindViewListener(new OnBindViewListener() {
          @Override
          public void bindView(BindViewHolder viewHolder) {
            TextView tv = (TextView) viewHolder.getView(R.id.tv_desc);
            tv.setText(AppUtils.emptyIfNull(content));

            LinearLayout ll = (LinearLayout) viewHolder.getView(R.id.ll);
            // r is 5 passed through dp2px and rounds all four corners of the white background on
            // ll.
            float r = DensityUtils.dp2px(5);
            ShapeDrawableBuilder.create()
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadius(r)
                .setSolidColor(Color.WHITE)
                .into(ll);
          }
        })
        .addOnClickListener(new int[]{R.id.btn_cancel, R.id.btn_confirm})
        .setOnViewClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
            // Both buttons close the dialog, but only confirm reports CLICK_CONFIRM; cancel calls
            // no listener.
            tDialog.dismiss();
            switch (view.getId()) {
              case R.id.btn_confirm:
                if (listener != null) {
                  listener.onClicked(CLICK_CONFIRM);
                }
                break;
              default:
                break;
            }
          }
        })
        .create()
        .show();
  }
}
