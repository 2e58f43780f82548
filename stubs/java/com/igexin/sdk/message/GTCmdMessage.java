// Stand-in for the Getui push SDK (not served by the registry here): the result of a command sent to the push service.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final String appid, clientId;

    public GTCmdMessage(String appid, String clientId) {
        this.appid = appid;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getClientId() {
        return clientId;
    }
}
