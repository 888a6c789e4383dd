/*
 * Carries everything one order screen shows: status, description, timing, prices, address,
 * assigned master, comment, coupons, categories and several image lists. The class and each of its
 * nested types implement Serializable, and so do the ImageItem, OrderEnterBen.ImageJsonBen and
 * IconTagBean.ListBean.ChildListBean types it holds in lists. Apart from the lists, which are
 * returned as stored, only the coupons' isEnter flag and CommentBean's public content field can be
 * changed.
 */
package com.lormevan.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order detail (getOrderDetailThird / OrderDetail). ord_IntStatus is ord_status as a number
 * (0, 21, 22, 23, 25, 30, 40, 50); useStatus is the number of usable coupons.
 */
public class OrderdetailBean implements Serializable {
    private String order_id;
    private String order_sn;
    /**
     * The status as text. ord_IntStatus holds the same status as an int, and nothing here keeps
     * the two in step.
     */
    private String ord_status;
    /**
     * Primitive int, so an absent value reads as 0, which is also one of the listed codes; a
     * missing field can't be told apart from status 0.
     */
    private int ord_IntStatus;
    private String desc;
    private String planon_time;
    private String name;
    private String small_img;
    private List<String> label;
    private String groupid;
    /**
     * money and new_price are doubles, so values like 0.1 + 0.2 come out as 0.30000000000000004.
     * Round them before showing or comparing.
     */
    private double money;
    private double new_price;
    /**
     * is_enter is a string flag, is_pass is an int and is_pre is a boolean, so each flag needs its
     * own kind of test.
     */
    private String is_enter;
    private int is_pass;
    private String pass_str;
    private String pass_remark;
    private String is_free;
    private boolean is_pre;
    /**
     * Stored apart from coupon_list, so it need not equal coupon_list.size().
     */
    private int useStatus;
    private String start_time;
    private String service_remark;
    private String work_date;
    private int attach_num;
    private List<CouponListBean> coupon_list;
    private List<CateJsonBean> cate_json;
    /**
     * Uses OrderEnterBen.ImageJsonBen, whose type field tells an image from a video, instead of a
     * URL-only class like BeforeBean.
     */
    private List<OrderEnterBen.ImageJsonBen> images_json;
    /**
     * before and finish use two separate classes that each hold a single URL field, so one list
     * can't be assigned to the other.
     */
    private List<BeforeBean> before;
    private List<FinishBean> finish;
    /**
     * Holds ImageItem entries, a third URL-only image type besides BeforeBean and FinishBean.
     */
    private List<ImageItem> imArr;
    /**
     * Reuses the category tree's child type, so these entries also carry its writable active flag.
     */
    private List<IconTagBean.ListBean.ChildListBean> category;
    private AddressDataBean address_data;
    private ServiceDataBean service_data;
    private CommentBean comment;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrd_status() {
        return ord_status;
    }

    public int getOrd_IntStatus() {
        return ord_IntStatus;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlanon_time() {
        return planon_time;
    }

    public String getName() {
        return name;
    }

    public String getSmall_img() {
        return small_img;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getGroupid() {
        return groupid;
    }

    public double getMoney() {
        return money;
    }

    public double getNew_price() {
        return new_price;
    }

    public String getIs_enter() {
        return is_enter;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public String getPass_str() {
        return pass_str;
    }

    public String getPass_remark() {
        return pass_remark;
    }

    public String getIs_free() {
        return is_free;
    }

    public boolean isIs_pre() {
        return is_pre;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getService_remark() {
        return service_remark;
    }

    public String getWork_date() {
        return work_date;
    }

    public int getAttach_num() {
        return attach_num;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public List<CateJsonBean> getCate_json() {
        return cate_json;
    }

    public List<OrderEnterBen.ImageJsonBen> getImages_json() {
        return images_json;
    }

    public List<BeforeBean> getBefore() {
        return before;
    }

    public List<FinishBean> getFinish() {
        return finish;
    }

    public List<ImageItem> getImArr() {
        return imArr;
    }

    public List<IconTagBean.ListBean.ChildListBean> getCategory() {
        return category;
    }

    public AddressDataBean getAddress_data() {
        return address_data;
    }

    public ServiceDataBean getService_data() {
        return service_data;
    }

    public CommentBean getComment() {
        return comment;
    }

    /**
     * Has the same four fields as OrderBean.OrderListBean.AddressBean, but it is Serializable and
     * a separate class.
     */
    public static class AddressDataBean implements Serializable {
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

    public static class ServiceDataBean implements Serializable {
        private String servicepic;
        private String realname;
        /**
         * Float rating that reads as 0 when absent. synthesis_score is text, so the two need
         * different formatting.
         */
        private float star;
        private String synthesis_score;
        private String record_num;
        private String order_total;

        public String getServicepic() {
            return servicepic;
        }

        public String getRealname() {
            return realname;
        }

        public float getStar() {
            return star;
        }

        public String getSynthesis_score() {
            return synthesis_score;
        }

        public String getRecord_num() {
            return record_num;
        }

        public String getOrder_total() {
            return order_total;
        }
    }

    public static class CommentBean implements Serializable {
        /**
         * A public field, so code can replace it or set it to null without going through any
         * method; getContent returns whatever it holds at that moment.
         */
        public List<ConxthBean> content;
        private String realname;
        private String servicepic;
        private float star;
        /**
         * Star tags are plain strings, unlike the CommentLable entries of Order3lBean.
         */
        private List<String> star_tag;
        private String synthesis_score;

        public List<ConxthBean> getContent() {
            return content;
        }

        public String getRealname() {
            return realname;
        }

        public String getServicepic() {
            return servicepic;
        }

        public float getStar() {
            return star;
        }

        public List<String> getStar_tag() {
            return star_tag;
        }

        public String getSynthesis_score() {
            return synthesis_score;
        }
    }

    public static class CouponListBean implements Serializable {
        private String counpon_id;
        private String name;
        private String money;
        /**
         * use_status (int) and value (double) read as 0 when absent, while the string fields read
         * as null.
         */
        private int use_status;
        private double value;
        private String type;
        /**
         * isEnter is the only writable field of a coupon and starts false. setEnter changes only
         * this coupon, so keeping a single chosen coupon means clearing the others.
         */
        private boolean isEnter;

        public String getCounpon_id() {
            return counpon_id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public int getUse_status() {
            return use_status;
        }

        public double getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        public boolean isEnter() {
            return isEnter;
        }

        public void setEnter(boolean isEnter) {
            this.isEnter = isEnter;
        }
    }

    /**
     * Has only catname and icon, without the parentCatname that the category entries of OrderBean
     * and InvoiOrderBean carry.
     */
    public static class CateJsonBean implements Serializable {
        private String catname;
        private String icon;

        public String getCatname() {
            return catname;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class BeforeBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class FinishBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * One comment text with its input time, both strings; CommentBean.content is a list of these.
     */
    public static class ConxthBean implements Serializable {
        private String content;
        private String inputtime;

        public String getContent() {
            return content;
        }

        public String getInputtime() {
            return inputtime;
        }
    }
}
