/*
 * JNI stand-in for the terminal's serial port library "evretec_serial_port", as loaded by
 * evretec.serialport.SerialPort: opens a device (or any file / pseudo-terminal) read-write, sets a
 * tty to raw mode at the baud rate asked when it is one, and closes it again.
 * The K21 secure serial link /dev/ttyHSL1 that a test machine lacks is one end of a socket pair whose
 * other end the terminal stand-in (com.evretec.StandInTerminal.serveSecureLink) answers, when it is installed.
 */
#include <jni.h>
#include <fcntl.h>
#include <string.h>
#include <sys/socket.h>
#include <termios.h>
#include <unistd.h>

static speed_t speed(int baud) {
    switch (baud) {
        case 9600: return B9600;
        case 19200: return B19200;
        case 38400: return B38400;
        case 57600: return B57600;
        case 115200: return B115200;
        case 230400: return B230400;
        case 460800: return B460800;
        case 921600: return B921600;
        case 1500000: return B1500000;
        case 3000000: return B3000000;
        default: return 0;
    }
}

static jobject fd_object(JNIEnv *env, int fd) {
    jclass fdClass = (*env)->FindClass(env, "java/io/FileDescriptor");
    jobject fdo = (*env)->NewObject(env, fdClass, (*env)->GetMethodID(env, fdClass, "<init>", "()V"));
    (*env)->SetIntField(env, fdo, (*env)->GetFieldID(env, fdClass, "fd", "I"), fd);
    return fdo;
}

/* The caller's end of the secure link, or -1 when the terminal stand-in does not serve it. */
static int secure_link(JNIEnv *env) {
    int sv[2];
    if (socketpair(AF_UNIX, SOCK_STREAM, 0, sv) != 0) return -1;
    jclass t = (*env)->FindClass(env, "com/evretec/StandInTerminal");
    jmethodID m = t ? (*env)->GetStaticMethodID(env, t, "serveSecureLink", "(Ljava/io/FileDescriptor;)Z") : NULL;
    if (m && (*env)->CallStaticBooleanMethod(env, t, m, fd_object(env, sv[1])) && !(*env)->ExceptionCheck(env)) {
        return sv[0];
    }
    (*env)->ExceptionClear(env);
    close(sv[0]);
    close(sv[1]);
    return -1;
}

JNIEXPORT jobject JNICALL Java_evretec_serialport_SerialPort_open(JNIEnv *env, jclass cls, jstring path, jint baud) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    int fd = open(p, O_RDWR | O_NOCTTY);
    if (fd < 0 && strcmp(p, "/dev/ttyHSL1") == 0) fd = secure_link(env);
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (fd < 0) return NULL;
    struct termios t;
    if (isatty(fd) && tcgetattr(fd, &t) == 0) {
        speed_t s = speed(baud);
        if (!s) { close(fd); return NULL; }
        cfmakeraw(&t);
        cfsetispeed(&t, s);
        cfsetospeed(&t, s);
        tcsetattr(fd, TCSANOW, &t);
    }
    return fd_object(env, fd);
}

JNIEXPORT void JNICALL Java_evretec_serialport_SerialPort_close(JNIEnv *env, jobject thiz) {
    jclass c = (*env)->GetObjectClass(env, thiz);
    jobject fdo = (*env)->GetObjectField(env, thiz, (*env)->GetFieldID(env, c, "mFd", "Ljava/io/FileDescriptor;"));
    if (!fdo) return;
    jfieldID f = (*env)->GetFieldID(env, (*env)->FindClass(env, "java/io/FileDescriptor"), "fd", "I");
    int fd = (*env)->GetIntField(env, fdo, f);
    if (fd >= 0) close(fd);
    (*env)->SetIntField(env, fdo, f, -1);
}
