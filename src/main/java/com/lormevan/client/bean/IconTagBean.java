/*
 * Two-level category tree: the outer list holds named groups, and each group holds child
 * categories that carry an id, a name, an image and a parent name. Only the child type is
 * Serializable, and its active flag is the only field that can be written.
 */
package com.lormevan.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Repair category tree (IconTop): top categories and their child categories.
 */
public class IconTagBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String catname;
        private List<ChildListBean> child_list;

        public String getCatname() {
            return catname;
        }

        public List<ChildListBean> getChild_list() {
            return child_list;
        }

        /**
         * OrderdetailBean is Serializable and keeps a list of this type, so this class must be
         * Serializable too, or serializing that object would fail on these elements.
         */
        public static class ChildListBean implements Serializable {
            private String cat_id;
            private String catname;
            private String catimg;
            private String parentCatname;
            /**
             * Starts false and changes only through setActive. Setting it on one child does not
             * clear it on the others, so the caller must keep any single-choice rule.
             */
            private boolean active;

            public String getCat_id() {
                return cat_id;
            }

            public String getCatname() {
                return catname;
            }

            public String getCatimg() {
                return catimg;
            }

            public String getParentCatname() {
                return parentCatname;
            }

            public boolean isActive() {
                return active;
            }

            public void setActive(boolean active) {
                this.active = active;
            }
        }
    }
}
