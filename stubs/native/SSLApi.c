/*
 * JNI stand-in for the terminal's SSL library "SSLApi" (libSSLApi.so), as loaded by
 * evretec.middleware.ssl.SSLApi. Not the vendor's library and no TLS: its private-key steps are
 * real (PKCS#1 v1.5 padding around RSAKeyContainer.privateCalculate, which the secure processor
 * does) and createReq builds a real PKCS#10 request (DER, SHA-256 with RSA, PEM); the "session"
 * of sslConnect/sslSend/sslRecv is a plain byte pipe through the BaseIO it is given.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

/* ---------- SHA-256 ---------- */
static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};
#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256(const unsigned char *msg, size_t len, unsigned char out[32]) {
    uint32_t h[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    size_t total = ((len + 9 + 63) / 64) * 64;
    unsigned char *m = calloc(total, 1);
    memcpy(m, msg, len);
    m[len] = 0x80;
    uint64_t bits = (uint64_t) len * 8;
    for (int i = 0; i < 8; i++) m[total - 1 - i] = (unsigned char) (bits >> (8 * i));
    for (size_t off = 0; off < total; off += 64) {
        uint32_t w[64];
        for (int i = 0; i < 16; i++)
            w[i] = (uint32_t) m[off + 4 * i] << 24 | m[off + 4 * i + 1] << 16 | m[off + 4 * i + 2] << 8 | m[off + 4 * i + 3];
        for (int i = 16; i < 64; i++) {
            uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3);
            uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10);
            w[i] = w[i - 16] + s0 + w[i - 7] + s1;
        }
        uint32_t a = h[0], b = h[1], c = h[2], d = h[3], e = h[4], f = h[5], g = h[6], hh = h[7];
        for (int i = 0; i < 64; i++) {
            uint32_t t1 = hh + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
            uint32_t t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
            hh = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
        }
        h[0] += a; h[1] += b; h[2] += c; h[3] += d; h[4] += e; h[5] += f; h[6] += g; h[7] += hh;
    }
    free(m);
    for (int i = 0; i < 8; i++) for (int j = 0; j < 4; j++) out[4 * i + j] = (unsigned char) (h[i] >> (24 - 8 * j));
}

/* ---------- Java helpers ---------- */
static jbyteArray callBytes(JNIEnv *env, jobject o, const char *name, const char *sig, jbyteArray arg) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, sig);
    if (!m) return NULL;
    jbyteArray r = arg ? (*env)->CallObjectMethod(env, o, m, arg) : (*env)->CallObjectMethod(env, o, m);
    if ((*env)->ExceptionCheck(env)) return NULL;
    return r;
}

static int keyBytes(JNIEnv *env, jobject key) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, key), "getKeySize", "()I");
    int bits = m ? (*env)->CallIntMethod(env, key, m) : 0;
    return (*env)->ExceptionCheck(env) ? 0 : bits / 8;
}

static jbyteArray newBytes(JNIEnv *env, const unsigned char *b, int n) {
    jbyteArray a = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, a, 0, n, (const jbyte *) b);
    return a;
}

/* Private-key operation on an encoded block of the key's size. */
static jbyteArray privateOp(JNIEnv *env, jobject key, const unsigned char *block, int k) {
    return callBytes(env, key, "privateCalculate", "([B)[B", newBytes(env, block, k));
}

/* EMSA-PKCS1-v1_5 / type 1 padding, then the private key: a signature. */
JNIEXPORT jbyteArray JNICALL Java_evretec_middleware_ssl_SSLApi_privateKeyEncrypt(JNIEnv *env, jobject thiz, jobject key, jbyteArray data) {
    int k = keyBytes(env, key), n = data ? (*env)->GetArrayLength(env, data) : -1;
    if (k < 64 || n < 0 || n > k - 11) return NULL;
    unsigned char *b = malloc(k);
    b[0] = 0; b[1] = 1;
    memset(b + 2, 0xFF, k - n - 3);
    b[k - n - 1] = 0;
    (*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *) (b + k - n));
    jbyteArray r = privateOp(env, key, b, k);
    free(b);
    return r;
}

/* The private key, then removal of the type 2 padding. */
JNIEXPORT jbyteArray JNICALL Java_evretec_middleware_ssl_SSLApi_privateKeyDecrypt(JNIEnv *env, jobject thiz, jobject key, jbyteArray data) {
    int k = keyBytes(env, key), n = data ? (*env)->GetArrayLength(env, data) : -1;
    if (k < 64 || n != k) return NULL;
    unsigned char *in = malloc(k);
    (*env)->GetByteArrayRegion(env, data, 0, k, (jbyte *) in);
    jbyteArray r = privateOp(env, key, in, k);
    free(in);
    if (!r || (*env)->GetArrayLength(env, r) != k) return NULL;
    unsigned char *b = malloc(k);
    (*env)->GetByteArrayRegion(env, r, 0, k, (jbyte *) b);
    int i = 2;
    if (b[0] != 0 || b[1] != 2) { free(b); return NULL; }
    while (i < k && b[i] != 0) i++;
    jbyteArray out = i >= k || i < 10 ? NULL : newBytes(env, b + i + 1, k - i - 1);
    free(b);
    return out;
}

/* ---------- DER ---------- */
typedef struct { unsigned char *b; int n, cap; } Buf;

static void put(Buf *o, const unsigned char *b, int n) {
    if (n <= 0) return;
    if (o->n + n > o->cap) { o->cap = (o->n + n) * 2 + 64; o->b = realloc(o->b, o->cap); }
    memcpy(o->b + o->n, b, n);
    o->n += n;
}

static void tlv(Buf *o, int tag, const unsigned char *v, int n) {
    unsigned char h[6];
    int k = 0;
    h[k++] = tag;
    if (n < 0x80) h[k++] = n;
    else if (n < 0x100) { h[k++] = 0x81; h[k++] = n; }
    else { h[k++] = 0x82; h[k++] = n >> 8; h[k++] = n; }
    put(o, h, k);
    put(o, v, n);
}

static void integer(Buf *o, const unsigned char *v, int n) {
    while (n > 1 && v[0] == 0) { v++; n--; }
    Buf t = {0};
    if (v[0] & 0x80) put(&t, (const unsigned char *) "\0", 1);
    put(&t, v, n);
    tlv(o, 0x02, t.b, t.n);
    free(t.b);
}

static const unsigned char OID_RSA[] = {0x06, 0x09, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x01, 0x01, 0x05, 0x00};
static const unsigned char OID_SHA256RSA[] = {0x06, 0x09, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x01, 0x0B, 0x05, 0x00};
static const unsigned char DIGEST_INFO[] = {0x30, 0x31, 0x30, 0x0D, 0x06, 0x09, 0x60, 0x86, 0x48, 0x01, 0x65, 0x03, 0x04,
                                            0x02, 0x01, 0x05, 0x00, 0x04, 0x20};

/* "CN=x,O=y,C=z" as an X.501 name. */
static void name(Buf *o, const char *s) {
    Buf rdns = {0};
    while (*s) {
        const char *eq = strchr(s, '='), *end = strchr(s, ',');
        if (!eq) break;
        if (!end) end = s + strlen(s);
        unsigned char oid[5] = {0x06, 0x03, 0x55, 0x04, 0x03};
        if (eq - s == 1 && *s == 'O') oid[4] = 0x0A;
        else if (eq - s == 1 && *s == 'C') oid[4] = 0x06;
        else if (eq - s == 2 && s[0] == 'O' && s[1] == 'U') oid[4] = 0x0B;
        Buf atv = {0}, set = {0};
        put(&atv, oid, 5);
        tlv(&atv, oid[4] == 0x06 ? 0x13 : 0x0C, (const unsigned char *) eq + 1, (int) (end - eq - 1));
        tlv(&set, 0x30, atv.b, atv.n);
        tlv(&rdns, 0x31, set.b, set.n);
        free(atv.b); free(set.b);
        s = *end ? end + 1 : end;
    }
    tlv(o, 0x30, rdns.b, rdns.n);
    free(rdns.b);
}

static jbyteArray field(JNIEnv *env, jobject o, const char *getter) {
    return callBytes(env, o, getter, "()[B", NULL);
}

/* PKCS#10 request signed with SHA-256 / RSA by the key of the parameter, as PEM. */
JNIEXPORT jbyteArray JNICALL Java_evretec_middleware_ssl_SSLApi_createReq(JNIEnv *env, jobject thiz, jobject p) {
    jbyteArray nArr = field(env, p, "getPublicKeyN"), eArr = field(env, p, "getPublicKeyE");
    jmethodID gk = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, p), "getPrivateKey", "()Levretec/middleware/ssl/RSAKeyContainer;");
    jmethodID gs = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, p), "getSubjectName", "()Ljava/lang/String;");
    jobject key = (*env)->CallObjectMethod(env, p, gk);
    jstring subj = (*env)->CallObjectMethod(env, p, gs);
    if (!nArr || !eArr || !key || !subj) return NULL;
    int nl = (*env)->GetArrayLength(env, nArr), el = (*env)->GetArrayLength(env, eArr);
    unsigned char *n = malloc(nl), *e = malloc(el);
    (*env)->GetByteArrayRegion(env, nArr, 0, nl, (jbyte *) n);
    (*env)->GetByteArrayRegion(env, eArr, 0, el, (jbyte *) e);
    const char *s = (*env)->GetStringUTFChars(env, subj, NULL);

    Buf rsa = {0}, rsaSeq = {0}, bits = {0}, spki = {0}, info = {0}, infoSeq = {0};
    integer(&rsa, n, nl);
    integer(&rsa, e, el);
    tlv(&rsaSeq, 0x30, rsa.b, rsa.n);
    put(&bits, (const unsigned char *) "\0", 1);
    put(&bits, rsaSeq.b, rsaSeq.n);
    Buf alg = {0};
    tlv(&alg, 0x30, OID_RSA, sizeof OID_RSA);
    put(&spki, alg.b, alg.n);
    tlv(&spki, 0x03, bits.b, bits.n);
    unsigned char zero = 0;
    integer(&info, &zero, 1);
    name(&info, s);
    tlv(&info, 0x30, spki.b, spki.n);
    tlv(&info, 0xA0, NULL, 0);
    tlv(&infoSeq, 0x30, info.b, info.n);
    (*env)->ReleaseStringUTFChars(env, subj, s);

    unsigned char digest[19 + 32];
    memcpy(digest, DIGEST_INFO, 19);
    sha256(infoSeq.b, infoSeq.n, digest + 19);
    jbyteArray sig = Java_evretec_middleware_ssl_SSLApi_privateKeyEncrypt(env, thiz, key, newBytes(env, digest, sizeof digest));
    jbyteArray pem = NULL;
    if (sig) {
        int sl = (*env)->GetArrayLength(env, sig);
        Buf sbits = {0}, body = {0}, csr = {0}, salg = {0};
        put(&sbits, (const unsigned char *) "\0", 1);
        unsigned char *sb = malloc(sl);
        (*env)->GetByteArrayRegion(env, sig, 0, sl, (jbyte *) sb);
        put(&sbits, sb, sl);
        free(sb);
        put(&body, infoSeq.b, infoSeq.n);
        tlv(&salg, 0x30, OID_SHA256RSA, sizeof OID_SHA256RSA);
        put(&body, salg.b, salg.n);
        tlv(&body, 0x03, sbits.b, sbits.n);
        tlv(&csr, 0x30, body.b, body.n);
        static const char *B64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        Buf out = {0};
        const char *head = "-----BEGIN CERTIFICATE REQUEST-----\n";
        put(&out, (const unsigned char *) head, (int) strlen(head));
        for (int i = 0, col = 0; i < csr.n; i += 3) {
            int v = csr.b[i] << 16 | (i + 1 < csr.n ? csr.b[i + 1] << 8 : 0) | (i + 2 < csr.n ? csr.b[i + 2] : 0);
            unsigned char q[4] = {B64[v >> 18 & 63], B64[v >> 12 & 63], i + 1 < csr.n ? B64[v >> 6 & 63] : '=',
                                  i + 2 < csr.n ? B64[v & 63] : '='};
            put(&out, q, 4);
            if ((col += 4) == 64 || i + 3 >= csr.n) { put(&out, (const unsigned char *) "\n", 1); col = 0; }
        }
        const char *tail = "-----END CERTIFICATE REQUEST-----\n";
        put(&out, (const unsigned char *) tail, (int) strlen(tail));
        pem = newBytes(env, out.b, out.n);
        free(sbits.b); free(body.b); free(csr.b); free(salg.b); free(out.b);
    }
    free(n); free(e); free(rsa.b); free(rsaSeq.b); free(bits.b); free(spki.b); free(info.b); free(infoSeq.b); free(alg.b);
    return pem;
}

/* ---------- session: a plain byte pipe through BaseIO ---------- */
JNIEXPORT jint JNICALL Java_evretec_middleware_ssl_SSLApi_sslConnect(JNIEnv *env, jobject thiz, jint socket, jobject sigKey,
                                                                      jobject selfKey, jobject io, jobject ctx) {
    if (!io || !ctx) return -1;
    unsigned char h[4] = {(unsigned char) (socket >> 24), (unsigned char) (socket >> 16), (unsigned char) (socket >> 8), (unsigned char) socket};
    jmethodID set = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, ctx), "setcPtrData", "([B)V");
    (*env)->CallVoidMethod(env, ctx, set, newBytes(env, h, 4));
    return 0;
}

JNIEXPORT void JNICALL Java_evretec_middleware_ssl_SSLApi_sslDisconnect(JNIEnv *env, jobject thiz, jobject ctx, jobject io) {
    if (!ctx) return;
    jmethodID set = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, ctx), "setcPtrData", "([B)V");
    (*env)->CallVoidMethod(env, ctx, set, NULL);
}

static int connected(JNIEnv *env, jobject ctx) {
    return ctx && field(env, ctx, "getcPtrData") != NULL;
}

JNIEXPORT jint JNICALL Java_evretec_middleware_ssl_SSLApi_sslSend(JNIEnv *env, jobject thiz, jobject ctx, jobject io, jbyteArray data) {
    if (!connected(env, ctx) || !io || !data) return -1;
    jmethodID w = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, io), "write", "([B)I");
    int r = (*env)->CallIntMethod(env, io, w, data);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return -1; }
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_evretec_middleware_ssl_SSLApi_sslRecv(JNIEnv *env, jobject thiz, jobject ctx, jobject io) {
    if (!connected(env, ctx) || !io) return NULL;
    jbyteArray buf = (*env)->NewByteArray(env, 16384);
    jmethodID rd = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, io), "read", "([B)I");
    int n = (*env)->CallIntMethod(env, io, rd, buf);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return NULL; }
    if (n <= 0) return NULL;
    jbyteArray out = (*env)->NewByteArray(env, n);
    jbyte *tmp = malloc(n);
    (*env)->GetByteArrayRegion(env, buf, 0, n, tmp);
    (*env)->SetByteArrayRegion(env, out, 0, n, tmp);
    free(tmp);
    return out;
}
