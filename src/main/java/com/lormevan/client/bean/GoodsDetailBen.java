/*
 * Read from the getGoodsDetails reply. setNumber on a spec is the only setter in the whole bean,
 * so the spec numbers are the one part that can change after reading. They start at the value the
 * server sent, or 0 when it sent none.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Goods detail. The spec list goes back to the server (getGoBuy) with the number of each spec.
 */
public class GoodsDetailBen {
    private String name;
    /**
     * price is text while origin_money is a number (0.0 when absent), so compare them only after
     * parsing price.
     */
    private String price;
    private double origin_money;
    private List<String> big_img;
    private List<String> label;
    private String service_img;
    private String introduce_img;
    private String common_img;
    private List<SpecListBean> spec_list;
    private EnsureListBean ensure_list;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public double getOrigin_money() {
        return origin_money;
    }

    public List<String> getBig_img() {
        return big_img;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getService_img() {
        return service_img;
    }

    public String getIntroduce_img() {
        return introduce_img;
    }

    public String getCommon_img() {
        return common_img;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public EnsureListBean getEnsure_list() {
        return ensure_list;
    }

    public static class SpecListBean {
        /**
         * No getter exists for spec_id, so it leaves this object only when the whole spec is
         * serialized.
         */
        private String spec_id;
        private String title;
        /**
         * A spec's price times its number gives its share of a total: price 25.5 with number 2
         * makes 51.0. Sums of doubles can carry small rounding residues, so round before display.
         */
        private double price;
        private int number;

        public String getTitle() {
            return title;
        }

        public double getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    public static class EnsureListBean {
        /**
         * msg and list are independent; either can be null when the reply omits it.
         */
        private String msg;
        private List<ListBean> list;

        public String getMsg() {
            return msg;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
