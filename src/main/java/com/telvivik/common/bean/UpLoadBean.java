package com.telvivik.common.bean;

/**
 * An uploaded image: the site address and the image's path under it.
 */
public class UpLoadBean {
    private String siteurl;
    private String imgurl;

    public String getSiteurl() {
        return siteurl;
    }

    public String getImgurl() {
        return imgurl;
    }
}
