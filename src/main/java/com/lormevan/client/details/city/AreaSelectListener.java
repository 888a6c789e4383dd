/*
 * Callback for a chosen area, given together with its owning city.
 */
package com.lormevan.client.details.city;

import com.lormevan.client.bean.AreaBean;
import com.lormevan.client.bean.CitysBean;

public interface AreaSelectListener {
    void dismiss(CitysBean city, AreaBean area);
}
