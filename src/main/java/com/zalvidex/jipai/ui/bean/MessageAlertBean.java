/*
 * Bundles the message alert state: a red-dot flag, two popup flags, and the notice and activity
 * popup contents as nested models. The flags and the models are set independently, so a flag can
 * be true while its model is null. The model getters return null in that case rather than an empty
 * object. The nested models' String getters return an empty string for null or the text "null".
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class MessageAlertBean implements Serializable {
    /**
     * Gson maps fields by name by default, so the JSON keys for the flags are isRedDot,
     * isNoticePopup and isOemActivityPopup.
     */
    boolean isRedDot;//红点：有新消息为true
    boolean isNoticePopup;//是否有系统公告弹窗
    boolean isOemActivityPopup;//是否有oem渠道活动弹窗
    NoticeModel noticePopup;
    OemActivityModel oemActivityPopup;

    public boolean isRedDot() {
        return isRedDot;
    }

    public void setRedDot(boolean redDot) {
        isRedDot = redDot;
    }

    public boolean isNoticePopup() {
        return isNoticePopup;
    }

    /**
     * Overloaded with setNoticePopup(NoticeModel); a boolean argument lands here and only changes
     * the flag.
     */
    public void setNoticePopup(boolean noticePopup) {
        isNoticePopup = noticePopup;
    }

    public boolean isOemActivityPopup() {
        return isOemActivityPopup;
    }

    public void setOemActivityPopup(boolean oemActivityPopup) {
        isOemActivityPopup = oemActivityPopup;
    }

    public NoticeModel getNoticePopup() {
        return noticePopup;
    }

    /**
     * Stores the model only; isNoticePopup() still reports whatever the boolean setter last set.
     */
    public void setNoticePopup(NoticeModel noticePopup) {
        this.noticePopup = noticePopup;
    }

    public OemActivityModel getOemActivityPopup() {
        return oemActivityPopup;
    }

    public void setOemActivityPopup(OemActivityModel oemActivityPopup) {
        this.oemActivityPopup = oemActivityPopup;
    }

    /**
     * Non-static inner class: each instance needs an enclosing MessageAlertBean and is created
     * outside as outer.new OemActivityModel(). Java serialization of an instance also writes that
     * enclosing bean.
     */
    public class OemActivityModel implements Serializable {
        String id;//通知id
        String contentImage;//图片地址
        String linkUrl;//链接URL

        public String getContentImage() {
            return contentImage == null || "null".equals(contentImage) ? "" : contentImage;
        }

        public void setContentImage(String contentImage) {
            this.contentImage = contentImage;
        }

        public String getId() {
            return id == null || "null".equals(id) ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkUrl() {
            return linkUrl == null || "null".equals(linkUrl) ? "" : linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * The same inner-class rules as OemActivityModel apply; issueDate and createTime are kept as
     * plain strings and returned unparsed.
     */
    public class NoticeModel implements Serializable {
        String id;//通知id
        String title;//标题
        String info;//正文
        String issueDate;//日期
        String createTime;//创建日期
        String type;

        public String getTitle() {
            return title == null || "null".equals(title) ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info == null || "null".equals(info) ? "" : info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getIssueDate() {
            return issueDate == null || "null".equals(issueDate) ? "" : issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getCreateTime() {
            return createTime == null || "null".equals(createTime) ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id == null || "null".equals(id) ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type == null || "null".equals(type) ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
