// Stand-in for Umeng share (com.umeng.socialize), which no registry serves here.
package com.umeng.socialize.bean;

/**
 * The share and sign-in platforms the app names.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SMS
}
