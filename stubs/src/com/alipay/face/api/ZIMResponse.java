// Stand-in for the face-verification SDK's ZIMResponse (see ZIMFacade): 1000 means the face was captured.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
