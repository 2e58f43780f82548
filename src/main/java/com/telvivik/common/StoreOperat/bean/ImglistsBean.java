package com.telvivik.common.StoreOperat.bean;

/**
 * One image of an album.
 */
public class ImglistsBean {
    private String img;

    public String getImg() {
        return img;
    }
}
