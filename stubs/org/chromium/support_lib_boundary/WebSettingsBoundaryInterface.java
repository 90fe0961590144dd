/*
 * Stand-in for the WebView's settings boundary, which the WebView supplies at run time and no
 * registry here serves: only the method that this project calls.
 */
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);
}
