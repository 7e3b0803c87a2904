/*
 * JNI stand-in for the terminal's GPIO library "k21power" (libk21power.so), as loaded by
 * com.evretec.k21gpio.K21GpioController: a plain bank of 128 GPIO lines (direction, value) and the
 * power / key lines of the secure processor, kept in memory. HI96 calls answer 1 for success, the
 * others 0; a pin outside the bank answers -1.
 */
#include <jni.h>

#define PINS 128
static int value[PINS], dir[PINS];
static int k21Power = 1, usbOtg, chargeLed, p990Keys[9];

static int ok(int pin) { return pin >= 0 && pin < PINS; }

#define FN(name) JNICALL Java_com_evretec_k21gpio_K21GpioController_##name

JNIEXPORT jint FN(HI96GetInputValue)(JNIEnv *e, jobject o) { return value[28]; }
JNIEXPORT jint FN(HI96GetTPINT)(JNIEnv *e, jobject o) { return value[29]; }
JNIEXPORT jint FN(HI96GetTPRST)(JNIEnv *e, jobject o) { return value[30]; }
JNIEXPORT jint FN(UsbOTGEn)(JNIEnv *e, jobject o, jint on) { usbOtg = on != 0; return 0; }
JNIEXPORT jint FN(ChargeLedOnOff)(JNIEnv *e, jobject o, jint on) { chargeLed = on != 0; return 0; }
JNIEXPORT jint FN(HI96K21PowerOn)(JNIEnv *e, jobject o, jint on) { k21Power = on != 0; return 1; }
JNIEXPORT jint FN(X990SetGpioValue)(JNIEnv *e, jobject o, jint pin, jint v) {
    if (!ok(pin)) return -1;
    value[pin] = v != 0;
    if (pin == 95) k21Power = v != 0;   /* the secure processor's power line on i80 / A9 */
    return 0;
}
JNIEXPORT jint FN(X990SetGpioDir)(JNIEnv *e, jobject o, jint pin, jint d, jint v) {
    if (!ok(pin)) return -1;
    dir[pin] = d != 0;
    if (dir[pin]) value[pin] = v != 0;
    return 0;
}
JNIEXPORT jint FN(X990GetGpioValue)(JNIEnv *e, jobject o, jint pin) { return ok(pin) ? value[pin] : -1; }
JNIEXPORT jint FN(X990GetGpioDir)(JNIEnv *e, jobject o, jint pin) { return ok(pin) ? dir[pin] : -1; }
JNIEXPORT jint FN(X990K21PowerOn)(JNIEnv *e, jobject o, jint on) { k21Power = on != 0; return 0; }
JNIEXPORT jint FN(P990K21PowerOn)(JNIEnv *e, jobject o, jint on) { k21Power = on != 0; return 0; }
static jint key(int i, jint t) { if (t < 0) return -1; p990Keys[i] = t; return 0; }
JNIEXPORT jint FN(P990K21Download)(JNIEnv *e, jobject o, jint t) { return key(0, t); }
JNIEXPORT jint FN(P990KeyFunc)(JNIEnv *e, jobject o, jint t) { return key(1, t); }
JNIEXPORT jint FN(P990KeyCamera)(JNIEnv *e, jobject o, jint t) { return key(2, t); }
JNIEXPORT jint FN(P990KeyHome)(JNIEnv *e, jobject o, jint t) { return key(3, t); }
JNIEXPORT jint FN(P990KeyBack)(JNIEnv *e, jobject o, jint t) { return key(4, t); }
JNIEXPORT jint FN(P990KeyAppSwitch)(JNIEnv *e, jobject o, jint t) { return key(5, t); }
JNIEXPORT jint FN(P990KeyVolup)(JNIEnv *e, jobject o, jint t) { return key(6, t); }
JNIEXPORT jint FN(P990KeyScan)(JNIEnv *e, jobject o, jint t) { return key(7, t); }
