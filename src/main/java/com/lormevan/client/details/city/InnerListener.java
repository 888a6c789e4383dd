/*
 * Callback for a chosen city and the position reported with it.
 */
package com.lormevan.client.details.city;

import com.lormevan.client.bean.CitysBean;

public interface InnerListener {
    void dismiss(int position, CitysBean data);
}
