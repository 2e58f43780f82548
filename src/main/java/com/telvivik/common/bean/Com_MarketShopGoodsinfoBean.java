package com.telvivik.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A store goods' settings and its spec groups (goodsattr), each group with its values. A value's
 * tip is 0 when every combination holding it has a price and a stock; djboolean (selected) and
 * ybjboolean (filled in) are kept by the price and stock screen.
 */
public class Com_MarketShopGoodsinfoBean implements Serializable {
    private int id;
    private String name;
    private String artnum;
    private String bartype;
    private String islimit;
    private String limitnum;
    private String kcjs;
    private String status;
    private List<GoodsattrBean> goodsattr;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArtnum() {
        return artnum;
    }

    public String getBartype() {
        return bartype;
    }

    public String getIslimit() {
        return islimit;
    }

    public String getLimitnum() {
        return limitnum;
    }

    public String getKcjs() {
        return kcjs;
    }

    public String getStatus() {
        return status;
    }

    public List<GoodsattrBean> getGoodsattr() {
        return goodsattr;
    }

    public void setGoodsattr(List<GoodsattrBean> goodsattr) {
        this.goodsattr = goodsattr;
    }

    /** One spec group and its values. */
    public static class GoodsattrBean implements Serializable {
        private String name;
        private List<DetBean> det;

        public String getName() {
            return name;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public static class DetBean implements Serializable {
            private String id;
            private String name;
            private int tip;
            private boolean djboolean;
            private boolean ybjboolean;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getTip() {
                return tip;
            }

            public void setTip(int tip) {
                this.tip = tip;
            }

            public boolean isDjboolean() {
                return djboolean;
            }

            public void setDjboolean(boolean djboolean) {
                this.djboolean = djboolean;
            }

            public boolean isYbjboolean() {
                return ybjboolean;
            }

            public void setYbjboolean(boolean ybjboolean) {
                this.ybjboolean = ybjboolean;
            }
        }
    }
}
