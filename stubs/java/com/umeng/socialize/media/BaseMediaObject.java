// Stand-in for Umeng share (com.umeng.socialize), which no registry serves here.
package com.umeng.socialize.media;

/**
 * Title, description and thumbnail shared with a web page or an image.
 */
public abstract class BaseMediaObject {

    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
