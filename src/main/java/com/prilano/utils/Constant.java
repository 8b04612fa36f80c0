/*
 * Classes that implement this interface use the names unqualified. API_URL is derived from
 * SITE_URL, so one edit moves both. The KEY_BUNDLE_ strings are intent extra names, which senders
 * and readers must share.
 */
package com.prilano.utils;

/** Addresses, extra keys and list orders that the screens share. */
public interface Constant {
    String SITE_URL = "http://library-api.example/";
    String API_URL = SITE_URL + "service/";
    String ORDERBY_POPULAR = "ib.field_bestsellers_value";
    String ORDERBY_RECOMMEND = "recommend";
    String KEY_BUNDLE_URL = "KEY_BUNDLE_URL";
    String KEY_BUNDLE_LOGIN = "KEY_BUNDLE_LOGIN";
    String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
    String KEY_BUNDLE_TYPE_ACTION = "KEY_BUNDLE_TYPE_ACTION";
    String KEY_BUNDLE_NID = "KEY_BUNDLE_NID";
}
