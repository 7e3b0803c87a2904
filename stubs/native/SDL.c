/*
 * Stand-in (stubs/) for Zebra's scan-engine native library libSDL.so, which ZebraBarcodeController loads.
 * The Java stand-in com.zebra.adc.decoder.BarCodeReader does the work; this library only has to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
