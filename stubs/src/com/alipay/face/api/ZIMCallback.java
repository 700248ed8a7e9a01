// Stand-in for the face-verification SDK's ZIMCallback (see ZIMFacade): receives the result of verify.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
