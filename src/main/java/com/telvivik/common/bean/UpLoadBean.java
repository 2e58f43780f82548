package com.telvivik.common.bean;

/**
 * An uploaded image: its path on the site (imgurl) and the site's address (siteurl).
 */
public class UpLoadBean {
    private String imgurl;
    private String siteurl;

    public String getImgurl() {
        return imgurl;
    }

    public String getSiteurl() {
        return siteurl;
    }
}
