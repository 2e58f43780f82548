package com.telvivik.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The shop's Wi-Fi printers: those switched on (printerlist) and the spare ones (printerlistspare).
 */
public class Com_ShopPrintinfoBean {
    private List<PrinterlistBean> printerlist;
    private List<PrinterlistBean> printerlistspare;

    public List<PrinterlistBean> getPrinterlist() {
        return printerlist;
    }

    public List<PrinterlistBean> getPrinterlistspare() {
        return printerlistspare;
    }

    /** One printer: its name, network address and how many copies of each ticket it prints. */
    public static class PrinterlistBean implements Serializable {
        private int id;
        private String name;
        private String address;
        private int copies;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public int getCopies() {
            return copies;
        }
    }
}
