package com.a.callback;

/**
 * 蓝牙相关回调
 *
 */
public interface BluetoothCallbacks {

    /**
     * 蓝牙配对回调
     *
     */
    interface ConnectListener extends ErrorListener, SuccessListener {


    }

    /**
     * 断开连接回调
     *
     */
    interface DisconnectListener {

        void onDisconnect();
    }

    /**
     * 连接成功回调
     *
     */
    interface SuccessListener {

        /**
         * 连接成功回调
         */
        void onSuccess();
    }

    /**
     * 错误回调
     *
     */
    interface ErrorListener {

        /**
         * 错误回调
         *
         * @param errorCode    错误码
         * @param errorMessage 错误信息
         */
        void onError(int errorCode, String errorMessage);
    }
}
