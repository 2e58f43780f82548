package com.telvivik.common.bean;

import java.util.List;

/**
 * The shop's printers.
 */
public class Com_ShopPrintinfoBean {
    private List<Object> printerlist;

    public List<Object> getPrinterlist() {
        return printerlist;
    }
}
