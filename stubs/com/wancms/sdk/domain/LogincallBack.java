/* Stand-in for the Wancms channel SDK. */
package com.wancms.sdk.domain;

public class LogincallBack {
    public String username;
    public long logintime;
    public String sign;
}
