/*
 * One page of a user's order list, together with per-state counts and a monthly total. Each order
 * entry nests its master, address, category and image lists. These nested types are separate from
 * the similar ones in OrderdetailBean, so list entries can't be passed where detail types are
 * expected. All fields are read-only, and the lists are returned as stored.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Page of the order list (getInfoByDicKey), with the order counts per state.
 */
public class OrderBean {
    /**
     * Primitive int, so an absent page number reads as 0 rather than null.
     */
    private int page;
    /**
     * The monthly total is text, ready to show but needing a parse for arithmetic.
     */
    private String month_total;
    private List<OrderListBean> orderList;
    /**
     * Each entry pairs a numeric state type with its count text. Nothing here fixes the order of
     * the list, so find a state by matching type, not by its index.
     */
    private List<TotalListBean> total_list_new;

    public int getPage() {
        return page;
    }

    public String getMonth_total() {
        return month_total;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public List<TotalListBean> getTotal_list_new() {
        return total_list_new;
    }

    public static class TotalListBean {
        private int type;
        /**
         * The count is kept as a string, so it can be shown directly but must be parsed for
         * arithmetic.
         */
        private String num;

        public int getType() {
            return type;
        }

        public String getNum() {
            return num;
        }
    }

    public static class OrderListBean {
        private String order_id;
        private String order_sn;
        /**
         * Status is only a string here, while OrderdetailBean also keeps it as ord_IntStatus.
         * Compare this one as text, for example "30".equals(ord_status).
         */
        private String ord_status;
        private String groupid;
        private String desc;
        private ServiceUserBean service_user;
        private AddressBean address;
        private List<CateJsonBean> cate_json;
        private List<ImagesJsonBean> images_json;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrd_status() {
            return ord_status;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getDesc() {
            return desc;
        }

        public ServiceUserBean getService_user() {
            return service_user;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<CateJsonBean> getCate_json() {
            return cate_json;
        }

        public List<ImagesJsonBean> getImages_json() {
            return images_json;
        }

        public static class ServiceUserBean {
            private String servicepic;
            private String realname;
            private String industry;
            /**
             * Float rating that reads as 0 when absent and can hold fractions such as 4.5.
             */
            private float star;

            public String getServicepic() {
                return servicepic;
            }

            public String getRealname() {
                return realname;
            }

            public String getIndustry() {
                return industry;
            }

            public float getStar() {
                return star;
            }
        }

        public static class AddressBean {
            private String name;
            private String mobile;
            private String address;
            private String remark;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * Has the same three fields as InvoiOrderBean.ListBean.CateJsonBean, while
         * OrderdetailBean.CateJsonBean lacks parentCatname.
         */
        public static class CateJsonBean {
            private String parentCatname;
            private String catname;
            private String icon;

            public String getParentCatname() {
                return parentCatname;
            }

            public String getCatname() {
                return catname;
            }

            public String getIcon() {
                return icon;
            }
        }

        /**
         * Each entry holds only a URL. OrderdetailBean uses OrderEnterBen.ImageJsonBen instead,
         * which also carries a type.
         */
        public static class ImagesJsonBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
