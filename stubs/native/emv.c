/*
 * JNI stand-in for the terminal's EMV L2 kernel library "emv" (libemvL2.so on the device), as loaded by
 * com.welbera.middleware.emvl2lib.EmvApi. A small working kernel, not the vendor's:
 *  - keeps the AIDs, CAPKs (Java objects), the terminal config and a tag store of transaction data;
 *  - startProcess runs a contact/contactless EMV flow through the driver callback (ICC/RFApduExchange):
 *    SELECT PPSE/PSE (else each AID), candidate choice (EmvCallback.aidSelect), SELECT ADF, GPO with the PDOL,
 *    READ RECORD per AFL, online PIN when the CVM list asks for it (EmvCallback.getPin with EMV_ONLINEPIN), first GENERATE AC
 *    (ARQC when forced online, above the floor limit, or when the AID has no floor limit; else TC);
 *    returns 3 = go online, 1 = approved offline, 2 = declined offline, or an EmvErrorCode value;
 *  - onlineProcess stores 8A and the issuer TLV data and asks the card for the second GENERATE AC:
 *    0 = accepted (TC), 2 = declined;
 *  - doCommand answers keypos (VI218) command frames AA 55 lenLE apdu CRC16 with data SW1 SW2 in the same frame.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define MAXTAGS 160
#define MAXVAL 256
#define MAXLIST 32

typedef struct { int tag; int len; unsigned char v[MAXVAL]; } Entry;

static Entry store[MAXTAGS];
static int nstore;
static jobject aids[MAXLIST];
static int naids;
static jobject capks[MAXLIST];
static int ncapks;
static int aidCursor, capkCursor;
static jobject termConfig;
static int channel;              /* 0 contact, 1 contactless */
static unsigned char field55P1;

/* ---------- tag store ---------- */

static Entry *get(int tag) {
    for (int i = 0; i < nstore; i++) if (store[i].tag == tag) return &store[i];
    return NULL;
}

static void put(int tag, const unsigned char *v, int len) {
    if (tag == 0 || len < 0) return;
    if (len > MAXVAL) len = MAXVAL;
    Entry *e = get(tag);
    if (!e) {
        if (nstore >= MAXTAGS) return;
        e = &store[nstore++];
        e->tag = tag;
    }
    e->len = len;
    if (len) memcpy(e->v, v, len);
}

static int readTag(const unsigned char *b, int n, int *off) {
    if (*off >= n) return -1;
    int tag = b[(*off)++];
    if ((tag & 0x1F) == 0x1F) {
        do {
            if (*off >= n) return -1;
            tag = (tag << 8) | b[*off];
        } while (b[(*off)++] & 0x80);
    }
    return tag;
}

static int readLen(const unsigned char *b, int n, int *off) {
    if (*off >= n) return -1;
    int l = b[(*off)++];
    if (l & 0x80) {
        int k = l & 0x7F;
        l = 0;
        while (k-- > 0) {
            if (*off >= n) return -1;
            l = (l << 8) | b[(*off)++];
        }
    }
    return l;
}

static int firstByte(int tag) {
    while (tag > 0xFF) tag >>= 8;
    return tag;
}

/* Stores every primitive of a BER-TLV blob, descending into constructed tags. */
static int parseInto(const unsigned char *b, int n) {
    int off = 0;
    while (off < n) {
        if (b[off] == 0x00 || b[off] == 0xFF) { off++; continue; }
        int tag = readTag(b, n, &off);
        int len = readLen(b, n, &off);
        if (tag < 0 || len < 0 || off + len > n) return -1;
        if (firstByte(tag) & 0x20) {
            if (parseInto(b + off, len) < 0) return -1;
        } else {
            put(tag, b + off, len);
        }
        off += len;
    }
    return 0;
}

static int putTag(unsigned char *out, int tag) {
    int n = 0;
    if (tag > 0xFFFF) out[n++] = tag >> 16;
    if (tag > 0xFF) out[n++] = tag >> 8;
    out[n++] = tag;
    return n;
}

static int encodeTlv(unsigned char *out, int room, Entry *e) {
    unsigned char hdr[8];
    int h = putTag(hdr, e->tag);
    if (e->len > 127) hdr[h++] = 0x81;
    hdr[h++] = e->len;
    if (h + e->len > room) return 0;
    memcpy(out, hdr, h);
    memcpy(out + h, e->v, e->len);
    return h + e->len;
}

static int isNumeric(int tag) {
    return tag == 0x9F02 || tag == 0x9F03 || tag == 0x9F1A || tag == 0x5F2A || tag == 0x9A || tag == 0x9F21
        || tag == 0x9C || tag == 0x9F41 || tag == 0x5F36 || tag == 0x9F3C;
}

/* Concatenated values of a DOL, each fitted to its requested length. */
static int buildDol(const unsigned char *dol, int n, unsigned char *out) {
    int off = 0, o = 0;
    while (off < n) {
        int tag = readTag(dol, n, &off);
        int len = readLen(dol, n, &off);
        if (tag < 0 || len < 0) break;
        Entry *e = get(tag);
        memset(out + o, 0, len);
        if (e) {
            int c = e->len < len ? e->len : len;
            if (isNumeric(tag)) memcpy(out + o + (len - c), e->v + (e->len - c), c);
            else memcpy(out + o, e->v, c);
        }
        o += len;
    }
    return o;
}

/* ---------- Java helpers ---------- */

static void clearExc(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

static jbyteArray bytes(JNIEnv *env, const unsigned char *v, int len) {
    jbyteArray a = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *) v);
    return a;
}

static int fromArray(JNIEnv *env, jbyteArray a, unsigned char *out, int room) {
    if (!a) return 0;
    int n = (*env)->GetArrayLength(env, a);
    if (n > room) n = room;
    (*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *) out);
    return n;
}

static jobject field(JNIEnv *env, jobject thiz, const char *name, const char *sig) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, thiz), name, sig);
    clearExc(env);
    return f ? (*env)->GetObjectField(env, thiz, f) : NULL;
}

static int getBytes(JNIEnv *env, jobject o, const char *getter, unsigned char *out, int room) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), getter, "()[B");
    clearExc(env);
    if (!m) return 0;
    jbyteArray a = (jbyteArray) (*env)->CallObjectMethod(env, o, m);
    clearExc(env);
    return fromArray(env, a, out, room);
}

static int getByte(JNIEnv *env, jobject o, const char *getter) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), getter, "()B");
    clearExc(env);
    if (!m) return 0;
    int r = (*env)->CallByteMethod(env, o, m);
    clearExc(env);
    return r & 0xFF;
}

static jlong longField(JNIEnv *env, jobject o, const char *name) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "J");
    clearExc(env);
    return f ? (*env)->GetLongField(env, o, f) : 0;
}

static jint intField(JNIEnv *env, jobject o, const char *name) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "I");
    clearExc(env);
    return f ? (*env)->GetIntField(env, o, f) : 0;
}

static int boolField(JNIEnv *env, jobject o, const char *name) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "Z");
    clearExc(env);
    return f ? (*env)->GetBooleanField(env, o, f) : 0;
}

static jbyte byteField(JNIEnv *env, jobject o, const char *name) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "B");
    clearExc(env);
    return f ? (*env)->GetByteField(env, o, f) : 0;
}

static int arrField(JNIEnv *env, jobject o, const char *name, unsigned char *out, int room) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "[B");
    clearExc(env);
    return f ? fromArray(env, (jbyteArray) (*env)->GetObjectField(env, o, f), out, room) : 0;
}

static int callInt(JNIEnv *env, jobject o, const char *name) {
    if (!o) return -1;
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, "()I");
    clearExc(env);
    if (!m) return -1;
    int r = (*env)->CallIntMethod(env, o, m);
    if ((*env)->ExceptionCheck(env)) { clearExc(env); return -1; }
    return r;
}

/* APDU to the card through the driver callback; handles 61xx and 6Cxx. Returns response length with SW. */
static int apdu(JNIEnv *env, jobject thiz, const unsigned char *cmd, int clen, unsigned char *resp) {
    jobject drv = field(env, thiz, "mDriverCallBack", "Lcom/welbera/smartposapi/emv2/NativeEmvDriverCallback;");
    if (!drv) return -1;
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, drv),
                                      channel ? "RFApduExchange" : "ICCApduExchange", "([B[B)I");
    unsigned char c[300];
    memcpy(c, cmd, clen);
    for (int tries = 0; tries < 3; tries++) {
        jbyteArray in = bytes(env, c, clen);
        jbyteArray out = (*env)->NewByteArray(env, 300);
        int n = (*env)->CallIntMethod(env, drv, m, in, out);
        if ((*env)->ExceptionCheck(env)) { clearExc(env); return -1; }
        if (n >= 2) (*env)->GetByteArrayRegion(env, out, 0, n, (jbyte *) resp);
        (*env)->DeleteLocalRef(env, in);
        (*env)->DeleteLocalRef(env, out);
        if (n < 2) return -1;
        if (resp[n - 2] == 0x61) {
            unsigned char gr[5] = {0x00, 0xC0, 0x00, 0x00, resp[n - 1]};
            memcpy(c, gr, 5); clen = 5;
        } else if (resp[n - 2] == 0x6C) {
            c[clen - 1] = resp[n - 1];
        } else {
            return n;
        }
    }
    return -1;
}

static int sw(const unsigned char *r, int n) { return n < 2 ? -1 : (r[n - 2] << 8) | r[n - 1]; }

static int selectName(JNIEnv *env, jobject thiz, const unsigned char *name, int nlen, int next,
                      unsigned char *resp) {
    unsigned char c[40] = {0x00, 0xA4, 0x04, next ? 0x02 : 0x00, (unsigned char) nlen};
    memcpy(c + 5, name, nlen);
    c[5 + nlen] = 0x00;
    return apdu(env, thiz, c, 6 + nlen, resp);
}

/* ---------- application selection ---------- */

typedef struct { unsigned char aid[16]; int alen; unsigned char label[17]; int prio; } Cand;

static int aidConfigured(JNIEnv *env, const unsigned char *a, int alen, int *which) {
    for (int i = 0; i < naids; i++) {
        unsigned char t[16];
        int tl = getBytes(env, aids[i], "getAid", t, 16);
        int partial = getByte(env, aids[i], "getAppSelIndicator") == 0;
        if (tl > 0 && (tl == alen || (partial && tl < alen)) && memcmp(t, a, tl) == 0) { *which = i; return 1; }
    }
    return 0;
}

/* Walks the directory records of an FCI / record template for 61 entries. */
static void dirEntries(const unsigned char *b, int n, Cand *c, int *nc) {
    int off = 0;
    while (off < n && *nc < MAXLIST) {
        int tag = readTag(b, n, &off);
        int len = readLen(b, n, &off);
        if (tag < 0 || len < 0 || off + len > n) return;
        if (tag == 0x61) {
            Cand *k = &c[*nc];
            memset(k, 0, sizeof(Cand));
            int o = off;
            while (o < off + len) {
                int t = readTag(b, off + len, &o);
                int l = readLen(b, off + len, &o);
                if (t < 0 || l < 0) break;
                if (t == 0x4F && l <= 16) { memcpy(k->aid, b + o, l); k->alen = l; }
                if (t == 0x50 && l <= 16) { memcpy(k->label, b + o, l); }
                if (t == 0x87 && l == 1) k->prio = b[o] & 0x0F;
                o += l;
            }
            if (k->alen) (*nc)++;
        } else if (firstByte(tag) & 0x20) {
            dirEntries(b + off, len, c, nc);
        }
        off += len;
    }
}

static int buildCandidates(JNIEnv *env, jobject thiz, Cand *c) {
    unsigned char r[300];
    int nc = 0, n;
    if (channel) n = selectName(env, thiz, (const unsigned char *) "2PAY.SYS.DDF01", 14, 0, r);
    else n = selectName(env, thiz, (const unsigned char *) "1PAY.SYS.DDF01", 14, 0, r);
    if (n >= 2 && sw(r, n) == 0x9000) {
        Cand all[MAXLIST];
        int na = 0;
        dirEntries(r, n - 2, all, &na);
        if (!channel) {  /* contact PSE: directory records in the SFI of tag 88 */
            nstore = 0;
            parseInto(r, n - 2);
            Entry *sfi = get(0x88);
            for (int rec = 1; sfi && rec < 10; rec++) {
                unsigned char c2[5] = {0x00, 0xB2, (unsigned char) rec, (unsigned char) ((sfi->v[0] << 3) | 4), 0x00};
                n = apdu(env, thiz, c2, 5, r);
                if (n < 2 || sw(r, n) != 0x9000) break;
                dirEntries(r, n - 2, all, &na);
            }
        }
        for (int i = 0; i < na; i++) {
            int w;
            if (aidConfigured(env, all[i].aid, all[i].alen, &w)) c[nc++] = all[i];
        }
    }
    if (nc == 0) {  /* list of AIDs */
        for (int i = 0; i < naids && nc < MAXLIST; i++) {
            unsigned char t[16];
            int tl = getBytes(env, aids[i], "getAid", t, 16);
            n = selectName(env, thiz, t, tl, 0, r);
            if (n >= 2 && sw(r, n) == 0x9000) {
                memset(&c[nc], 0, sizeof(Cand));
                memcpy(c[nc].aid, t, tl);
                c[nc].alen = tl;
                nstore = 0;
                parseInto(r, n - 2);
                Entry *l = get(0x50);
                if (l && l->len <= 16) memcpy(c[nc].label, l->v, l->len);
                nc++;
            }
        }
    }
    for (int i = 1; i < nc; i++)  /* by priority, 0 (none) last */
        for (int j = i; j > 0 && ((c[j].prio ? c[j].prio : 16) < (c[j - 1].prio ? c[j - 1].prio : 16)); j--) {
            Cand t = c[j]; c[j] = c[j - 1]; c[j - 1] = t;
        }
    return nc;
}

/* ---------- transaction ---------- */

static void bcd(unsigned char *out, int n, long long v) {
    for (int i = n - 1; i >= 0; i--) { out[i] = (v % 10) | ((v / 10 % 10) << 4); v /= 100; }
}

static long long beToLong(const unsigned char *b, int n) {
    long long v = 0;
    for (int i = 0; i < n; i++) v = (v << 8) | b[i];
    return v;
}

static long long bcdToLong(const unsigned char *b, int n) {
    long long v = 0;
    for (int i = 0; i < n; i++) v = v * 100 + (b[i] >> 4) * 10 + (b[i] & 0x0F);
    return v;
}

static int genAc(JNIEnv *env, jobject thiz, int p1, int dolTag) {
    Entry *dol = get(dolTag);
    unsigned char c[260] = {0x80, 0xAE, (unsigned char) p1, 0x00, 0}, r[300];
    int dl = dol ? buildDol(dol->v, dol->len, c + 5) : 0;
    c[4] = dl;
    c[5 + dl] = 0x00;
    int n = apdu(env, thiz, c, 6 + dl, r);
    if (n < 2 || sw(r, n) != 0x9000) return -1;
    if (r[0] == 0x80) {  /* format 1: CID, ATC, AC, IAD */
        int off = 1;
        int len = readLen(r, n - 2, &off);
        if (len < 11) return -1;
        put(0x9F27, r + off, 1);
        put(0x9F36, r + off + 1, 2);
        put(0x9F26, r + off + 3, 8);
        if (len > 11) put(0x9F10, r + off + 11, len - 11);
    } else if (parseInto(r, n - 2) < 0) {
        return -1;
    }
    Entry *cid = get(0x9F27);
    return cid ? cid->v[0] & 0xC0 : -1;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_startProcess(JNIEnv *env, jobject thiz, jobject p) {
    jobject cb = field(env, thiz, "mCallBack", "Lcom/welbera/middleware/emvl2lib/EmvCallback;");
    jobject drv = field(env, thiz, "mDriverCallBack", "Lcom/welbera/smartposapi/emv2/NativeEmvDriverCallback;");
    if (!p || !drv) return -3301;
    channel = intField(env, p, "mChannelType") == 1;
    if (!channel) {
        if (callInt(env, drv, "ICCardPresent") != 1 || callInt(env, drv, "ICCPowerOn") != 0) return -1323;
    }
    Cand c[MAXLIST];
    int nc = buildCandidates(env, thiz, c);
    if (nc <= 0) return -1322;
    int pick = 0;
    if (nc > 1 && cb) {
        jobjectArray names = (*env)->NewObjectArray(env, nc, (*env)->FindClass(env, "java/lang/String"), NULL);
        for (int i = 0; i < nc; i++) {
            char s[40];
            if (c[i].label[0]) strcpy(s, (char *) c[i].label);
            else for (int k = 0; k < c[i].alen; k++) sprintf(s + 2 * k, "%02X", c[i].aid[k]);
            (*env)->SetObjectArrayElement(env, names, i, (*env)->NewStringUTF(env, s));
        }
        jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cb), "aidSelect", "([Ljava/lang/String;)I");
        pick = (*env)->CallIntMethod(env, cb, m, names);
        clearExc(env);
        if (pick == -1) pick = 0;
        if (pick < 0 || pick >= nc) return -1302;
    }
    int which = 0;
    aidConfigured(env, c[pick].aid, c[pick].alen, &which);

    /* terminal data */
    nstore = 0;
    unsigned char r[300], t[32];
    int n = selectName(env, thiz, c[pick].aid, c[pick].alen, 0, r);
    if (n < 2 || sw(r, n) != 0x9000) return -1302;
    if (parseInto(r, n - 2) < 0) return -1303;
    put(0x9F06, c[pick].aid, c[pick].alen);
    put(0x4F, c[pick].aid, c[pick].alen);
    bcd(t, 6, longField(env, p, "mTransAmt")); put(0x9F02, t, 6);
    bcd(t, 6, longField(env, p, "mCashbackAmt")); put(0x9F03, t, 6);
    int l;
    if ((l = arrField(env, p, "mTransDate", t, 3)) == 3) put(0x9A, t, 3);
    if ((l = arrField(env, p, "mTransTime", t, 3)) == 3) put(0x9F21, t, 3);
    t[0] = byteField(env, p, "mTag9CValue"); put(0x9C, t, 1);
    bcd(t, 4, intField(env, p, "mSeqNo")); put(0x9F41, t, 4);
    if ((l = arrField(env, p, "mTermCountryCode", t, 2)) == 2 || (l = getBytes(env, aids[which], "getTermcountrycode", t, 2)) == 2) put(0x9F1A, t, 2);
    if ((l = arrField(env, p, "mTransCurrCode", t, 2)) == 2 || (l = getBytes(env, aids[which], "getTranscurrcode", t, 2)) == 2) put(0x5F2A, t, 2);
    if ((l = arrField(env, p, "mCap", t, 3)) == 3 || (l = getBytes(env, aids[which], "getCap", t, 3)) == 3) put(0x9F33, t, 3);
    if ((l = arrField(env, p, "mAddCap", t, 5)) == 5 || (l = getBytes(env, aids[which], "getAddcap", t, 5)) == 5) put(0x9F40, t, 5);
    if ((l = arrField(env, p, "mType", t, 1)) == 1) put(0x9F35, t, 1);
    if ((l = arrField(env, p, "mIfdSerialNum", t, 8)) > 0) put(0x9F1E, t, l);
    if ((l = getBytes(env, aids[which], "getAppVer", t, 2)) == 2) put(0x9F09, t, 2);
    if ((l = getBytes(env, aids[which], "gettermTTQ", t, 4)) == 4) put(0x9F66, t, 4);
    for (int i = 0; i < 4; i++) t[i] = rand() & 0xFF;
    put(0x9F37, t, 4);
    memset(t, 0, 5); put(0x95, t, 5);
    memset(t, 0, 2); put(0x9B, t, 2);

    /* GPO */
    Entry *pdol = get(0x9F38);
    unsigned char g[260] = {0x80, 0xA8, 0x00, 0x00, 0, 0x83, 0};
    int dl = pdol ? buildDol(pdol->v, pdol->len, g + 7) : 0;
    g[6] = dl; g[4] = dl + 2; g[7 + dl] = 0x00;
    n = apdu(env, thiz, g, 8 + dl, r);
    if (n < 2 || sw(r, n) != 0x9000) return -1403;
    if (r[0] == 0x80) {
        int off = 1, len = readLen(r, n - 2, &off);
        if (len < 2) return -1405;
        put(0x82, r + off, 2);
        put(0x94, r + off + 2, len - 2);
    } else if (parseInto(r, n - 2) < 0) {
        return -1404;
    }
    if (!get(0x82)) return -1406;

    /* records */
    Entry *afl = get(0x94);
    for (int i = 0; afl && i + 3 < afl->len; i += 4) {
        int sfi = afl->v[i] >> 3;
        for (int rec = afl->v[i + 1]; rec <= afl->v[i + 2]; rec++) {
            unsigned char rr[5] = {0x00, 0xB2, (unsigned char) rec, (unsigned char) ((sfi << 3) | 4), 0x00};
            n = apdu(env, thiz, rr, 5, r);
            if (n < 2 || sw(r, n) != 0x9000 || r[0] != 0x70) return -1501;
            if (parseInto(r, n - 2) < 0) return -1502;
        }
    }
    if (!get(0x5A) && get(0x57)) {  /* PAN from track 2 */
        Entry *t2 = get(0x57);
        unsigned char pan[10];
        int k = 0;
        for (; k < t2->len && k < 10; k++) {
            if ((t2->v[k] >> 4) == 0xD) break;
            pan[k] = t2->v[k];
            if ((t2->v[k] & 0x0F) == 0xD) { pan[k] |= 0x0F; k++; break; }
        }
        put(0x5A, pan, k);
    }
    if (cb && get(0x5A)) {
        Entry *pan = get(0x5A);
        jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cb), "panConfirm", "([B)I");
        int ok = (*env)->CallIntMethod(env, cb, m, bytes(env, pan->v, pan->len));
        clearExc(env);
        if (ok < 0) return -3310;
    }

    /* cardholder verification: online PIN when the CVM list holds it */
    Entry *cvm = get(0x8E);
    int onlinePin = 0;
    for (int i = 8; cvm && i + 1 < cvm->len; i += 2) if ((cvm->v[i] & 0x3F) == 0x02) onlinePin = 1;
    if (onlinePin && cb) {
        jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cb), "getPin",
                                          "(II)Lcom/welbera/middleware/emvl2lib/EmvCallbackGetPinResult;");
        jobject res = (*env)->CallObjectMethod(env, cb, m, 3, 0);
        clearExc(env);
        int err = res ? callInt(env, res, "getErrorCode") : -4;
        if (err == -7) return -3310;
        if (err != 0 && err != -2) return -1703;
        unsigned char cvr[3] = {0x42, 0x00, 0x00};
        if (err == -2) { cvr[0] = 0x3F; put(0x95, (unsigned char[]) {0, 0, 0x08, 0, 0}, 5); }
        put(0x9F34, cvr, 3);
    } else {
        unsigned char cvr[3] = {0x3F, 0x00, 0x00};
        put(0x9F34, cvr, 3);
    }

    /* action analysis */
    unsigned char fl[4];
    int fll = getBytes(env, aids[which], "getFloorLimit", fl, 4);
    long long amount = longField(env, p, "mTransAmt");
    int online = boolField(env, p, channel ? "mIsQpbocForceOnline" : "mIsPbocForceOnline") || fll != 4
                 || amount > beToLong(fl, 4) || onlinePin;
    int cid = genAc(env, thiz, online ? 0x80 : 0x40, 0x8C);
    if (cid < 0) return -1803;
    return cid == 0x80 ? 3 : cid == 0x40 ? 1 : 2;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_onlineProcess(JNIEnv *env, jobject thiz, jbyteArray rc, jbyteArray auth) {
    unsigned char b[512];
    int n = fromArray(env, rc, b, 2);
    if (n < 2 || !get(0x9F26)) return -3312;
    put(0x8A, b, 2);
    n = fromArray(env, auth, b, sizeof b);
    if (n > 0) parseInto(b, n);
    int approve = get(0x8A)->v[0] == '0' && get(0x8A)->v[1] == '0';
    int cid = genAc(env, thiz, approve ? 0x40 : 0x00, 0x8D);
    if (cid < 0) return -1803;
    return cid == 0x40 ? 0 : 2;
}

JNIEXPORT void JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_restProcess(JNIEnv *env, jobject thiz) {
    jobject drv = field(env, thiz, "mDriverCallBack", "Lcom/welbera/smartposapi/emv2/NativeEmvDriverCallback;");
    if (drv && get(0x9F06)) callInt(env, drv, channel ? "RFPowerDown" : "ICCPowerDown");
    nstore = 0;
}

/* ---------- data access ---------- */

JNIEXPORT jbyteArray JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getKernelData(JNIEnv *env, jobject thiz, jintArray tags, jint max) {
    int nt = (*env)->GetArrayLength(env, tags);
    jint tg[64];
    if (nt > 64) nt = 64;
    (*env)->GetIntArrayRegion(env, tags, 0, nt, tg);
    unsigned char out[2048];
    int o = 0;
    if (max > (int) sizeof out) max = sizeof out;
    for (int i = 0; i < nt; i++) {
        Entry *e = get(tg[i]);
        if (e) o += encodeTlv(out + o, max - o, e);
    }
    return o ? bytes(env, out, o) : NULL;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_setKernelData(JNIEnv *env, jobject thiz, jint tag, jbyteArray v) {
    unsigned char b[MAXVAL];
    int n = fromArray(env, v, b, MAXVAL);
    if (tag <= 0) return -3305;
    put(tag, b, n);
    return 0;
}

/* Core data 1 is the PIN block entered on the PIN pad. */
JNIEXPORT void JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_setCoreData(JNIEnv *env, jobject thiz, jint tag, jbyteArray v) {
    unsigned char b[MAXVAL];
    int n = fromArray(env, v, b, MAXVAL);
    put(tag == 1 ? 0x99 : tag, b, n);
}

JNIEXPORT jbyteArray JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getDataFromIcc(JNIEnv *env, jobject thiz, jint tag) {
    unsigned char c[5] = {0x80, 0xCA, (unsigned char) (tag >> 8), (unsigned char) tag, 0x00}, r[300];
    int n = apdu(env, thiz, c, 5, r);
    return n >= 2 && sw(r, n) == 0x9000 ? bytes(env, r, n - 2) : NULL;
}

JNIEXPORT jbyteArray JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getCurrencyCode(JNIEnv *env, jobject thiz, jboolean rf) {
    Entry *e = get(0x9F51);
    if (!e) e = get(0x5F28);
    return e ? bytes(env, e->v, e->len) : NULL;
}

/* Electronic cash balance (9F79, BCD) read with GET DATA from the card. */
JNIEXPORT jlong JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getECBalance(JNIEnv *env, jobject thiz, jboolean rf) {
    channel = rf ? 1 : 0;
    unsigned char c[5] = {0x80, 0xCA, 0x9F, 0x79, 0x00}, r[300];
    int n = apdu(env, thiz, c, 5, r);
    if (n < 8 || sw(r, n) != 0x9000) return -1;
    return bcdToLong(r + 3, r[2]);
}

/* Transaction log: SFI and count from 9F4D after the application was selected. */
JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_startGetIccLog(JNIEnv *env, jobject thiz, jint type) {
    Entry *e = get(0x9F4D);
    return e && e->len == 2 ? e->v[1] : -3307;
}

JNIEXPORT jbyteArray JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_readIccLog(JNIEnv *env, jobject thiz, jint type, jint num) {
    Entry *e = get(0x9F4D);
    if (!e || e->len != 2) return NULL;
    unsigned char c[5] = {0x00, 0xB2, (unsigned char) num, (unsigned char) ((e->v[0] << 3) | 4), 0x00}, r[300];
    int n = apdu(env, thiz, c, 5, r);
    return n >= 2 && sw(r, n) == 0x9000 ? bytes(env, r, n - 2) : NULL;
}

/* ---------- parameters ---------- */

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_init(JNIEnv *env, jobject thiz, jbyteArray p, jint n) {
    srand((unsigned) time(NULL));
    return 0;
}

static void clearList(JNIEnv *env, jobject *l, int *n) {
    for (int i = 0; i < *n; i++) (*env)->DeleteGlobalRef(env, l[i]);
    *n = 0;
}

JNIEXPORT void JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_initFlash(JNIEnv *env, jobject thiz) {
    clearList(env, aids, &naids);
    clearList(env, capks, &ncapks);
    nstore = 0;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_resetAllParam(JNIEnv *env, jobject thiz) {
    Java_com_welbera_middleware_emvl2lib_EmvApi_initFlash(env, thiz);
    if (termConfig) (*env)->DeleteGlobalRef(env, termConfig);
    termConfig = NULL;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_resetTermConfig(JNIEnv *env, jobject thiz) {
    if (termConfig) (*env)->DeleteGlobalRef(env, termConfig);
    termConfig = NULL;
    return 0;
}

JNIEXPORT void JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_setTermConfig(JNIEnv *env, jobject thiz, jobject cfg) {
    if (termConfig) (*env)->DeleteGlobalRef(env, termConfig);
    termConfig = cfg ? (*env)->NewGlobalRef(env, cfg) : NULL;
}

JNIEXPORT jobject JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getTermConfig(JNIEnv *env, jobject thiz) {
    if (termConfig) return termConfig;
    jclass k = (*env)->FindClass(env, "com/welbera/middleware/emvl2lib/EmvTermConfig");
    return (*env)->NewObject(env, k, (*env)->GetMethodID(env, k, "<init>", "()V"));
}

static int findAid(JNIEnv *env, const unsigned char *a, int alen) {
    for (int i = 0; i < naids; i++) {
        unsigned char t[16];
        int tl = getBytes(env, aids[i], "getAid", t, 16);
        if (tl == alen && memcmp(t, a, alen) == 0) return i;
    }
    return -1;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_addAid(JNIEnv *env, jobject thiz, jobject aid) {
    unsigned char a[16];
    int al = aid ? getBytes(env, aid, "getAid", a, 16) : 0;
    if (al < 5) return -1401;
    int i = findAid(env, a, al);
    if (i < 0) {
        if (naids >= MAXLIST) return -3311;
        i = naids++;
    } else {
        (*env)->DeleteGlobalRef(env, aids[i]);
    }
    aids[i] = (*env)->NewGlobalRef(env, aid);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_deleteAid(JNIEnv *env, jobject thiz, jbyteArray aid) {
    unsigned char a[16];
    int i = findAid(env, a, fromArray(env, aid, a, 16));
    if (i < 0) return -1;
    (*env)->DeleteGlobalRef(env, aids[i]);
    aids[i] = aids[--naids];
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getAidsNum(JNIEnv *env, jobject thiz, jint mode) { return naids; }

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_clearAids(JNIEnv *env, jobject thiz) {
    clearList(env, aids, &naids);
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_readFirstAid(JNIEnv *env, jobject thiz) {
    aidCursor = 0;
    return naids ? aids[aidCursor++] : NULL;
}

JNIEXPORT jobject JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_readNextAid(JNIEnv *env, jobject thiz) {
    return aidCursor < naids ? aids[aidCursor++] : NULL;
}

JNIEXPORT jobject JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getAid(JNIEnv *env, jobject thiz, jint i) {
    return i >= 0 && i < naids ? aids[i] : NULL;
}

static int findCapk(JNIEnv *env, const unsigned char *rid, int index) {
    for (int i = 0; i < ncapks; i++) {
        unsigned char r[5];
        if (getBytes(env, capks[i], "getRid", r, 5) == 5 && memcmp(r, rid, 5) == 0
            && getByte(env, capks[i], "getIndex") == (index & 0xFF)) return i;
    }
    return -1;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_addCapk(JNIEnv *env, jobject thiz, jobject capk, jobject key) {
    unsigned char rid[5];
    if (!capk || !key || getBytes(env, capk, "getRid", rid, 5) != 5) return -1401;
    unsigned char m[256];
    if (getBytes(env, key, "getPubkeyModulus", m, 256) < 64) return -1401;
    int i = findCapk(env, rid, getByte(env, capk, "getIndex"));
    if (i < 0) {
        if (ncapks >= MAXLIST) return -3311;
        i = ncapks++;
    } else {
        (*env)->DeleteGlobalRef(env, capks[i]);
    }
    capks[i] = (*env)->NewGlobalRef(env, capk);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_deleteCapk(JNIEnv *env, jobject thiz, jbyteArray rid, jint index) {
    unsigned char r[5];
    fromArray(env, rid, r, 5);
    int i = findCapk(env, r, index);
    if (i < 0) return -1;
    (*env)->DeleteGlobalRef(env, capks[i]);
    capks[i] = capks[--ncapks];
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getCapksNum(JNIEnv *env, jobject thiz) { return ncapks; }

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_clearCapk(JNIEnv *env, jobject thiz) {
    clearList(env, capks, &ncapks);
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_readFirstCapk(JNIEnv *env, jobject thiz) {
    capkCursor = 0;
    return ncapks ? capks[capkCursor++] : NULL;
}

JNIEXPORT jobject JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_readNextCapk(JNIEnv *env, jobject thiz) {
    return capkCursor < ncapks ? capks[capkCursor++] : NULL;
}

JNIEXPORT jobject JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getCapk(JNIEnv *env, jobject thiz, jint i) {
    return i >= 0 && i < ncapks ? capks[i] : NULL;
}

JNIEXPORT void JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_setDebugFlag(JNIEnv *env, jobject thiz, jbyte f) {}

JNIEXPORT void JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_setStartTransFiled55P1(JNIEnv *env, jobject thiz, jbyte p1) {
    field55P1 = p1;
}

JNIEXPORT jstring JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_getKernelVersion(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "EMV L2 stand-in 1.0");
}

JNIEXPORT void JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_SDK_1Test(JNIEnv *env, jobject thiz) {}

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_emvTest(JNIEnv *env, jobject thiz) { return 0; }

/* The qPBOC exception record (a torn contactless transaction) is not kept by this kernel. */
JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_qPBOCExceptionDeal(JNIEnv *env, jobject thiz, jobject p) { return -2101; }

JNIEXPORT jint JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_qPBOCExceptionRecClear(JNIEnv *env, jobject thiz) { return 0; }

/* ---------- keypos (VI218) command frames ---------- */

static unsigned char kpSn[32], kpName[32], kpPrompt[256], kpCountry[4];
static int kpSnLen, kpNameLen, kpPromptLen, kpCountryLen;
static long fwExpected = -1, fwGot;

static int crc16(const unsigned char *d, int n) {
    int crc = 0xFFFF;
    for (int i = 0; i < n; i++) {
        crc ^= d[i];
        for (int k = 0; k < 8; k++) crc = (crc & 1) ? (crc >> 1) ^ 0x8408 : crc >> 1;
    }
    return ((crc & 0xFF) << 8) | (crc >> 8);
}

static jbyteArray frame(JNIEnv *env, const unsigned char *d, int n) {
    unsigned char f[600];
    f[0] = 0xAA; f[1] = 0x55; f[2] = n & 0xFF; f[3] = n >> 8;
    memcpy(f + 4, d, n);
    int c = crc16(d, n);
    f[4 + n] = c & 0xFF; f[5 + n] = c >> 8;
    return bytes(env, f, n + 6);
}

JNIEXPORT void JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_Vi218_1InitFlash(JNIEnv *env, jobject thiz) {
    kpSnLen = kpNameLen = kpPromptLen = kpCountryLen = 0;
    fwExpected = -1;
}

JNIEXPORT jbyteArray JNICALL Java_com_welbera_middleware_emvl2lib_EmvApi_doCommand(JNIEnv *env, jobject thiz, jbyteArray in) {
    unsigned char f[1100], out[512];
    int fl = fromArray(env, in, f, sizeof f), o = 0, s = 0x9000;
    int len = fl >= 6 ? f[2] | (f[3] << 8) : -1;
    if (fl < 6 || f[0] != 0xAA || f[1] != 0x55 || len != fl - 6 || len < 4
        || crc16(f + 4, len) != (f[fl - 2] | (f[fl - 1] << 8))) {
        unsigned char e[2] = {0x67, 0x00};
        return frame(env, e, 2);
    }
    unsigned char *a = f + 4, *d = a + 6;
    int dl = len > 6 ? (a[4] << 8) | a[5] : 0;
    if (6 + dl > len && len > 6) dl = len - 6;
    int cmd = (a[0] << 8) | a[1], p1 = a[2], p2 = a[3];
    switch (cmd) {
        case 0x6214: case 0x7E13: case 0x7086: break;                   /* wake, display text, phone type */
        case 0x7088:                     /* firmware packets: a new transfer only after the last one ended */
            if (p1 == 1 && dl == 4 && fwExpected < 0) { fwExpected = beToLong(d, 4); fwGot = 0; }
            else if (p1 == 2 && fwExpected >= 0) fwGot += dl;
            else if (p1 == 3 && fwExpected >= 0) { s = fwGot == fwExpected ? 0x9000 : 0x6700; fwExpected = -1; }
            else s = 0x6985;
            break;
        case 0x7E44:
            if (p1 == 2) { kpSnLen = dl < 32 ? dl : 32; memcpy(kpSn, d, kpSnLen); }
            else if (p1 == 4) { kpCountryLen = dl < 4 ? dl : 4; memcpy(kpCountry, d, kpCountryLen); }
            else if (p1 == 6) { kpNameLen = dl < 32 ? dl : 32; memcpy(kpName, d, kpNameLen); }
            else if (p1 == 7 && p2 == 0) { kpPromptLen = dl < 256 ? dl : 256; memcpy(kpPrompt, d, kpPromptLen); }
            else if (p1 == 7 && p2 == 1) { memcpy(out, kpPrompt, kpPromptLen); o = kpPromptLen; }
            else if (!(p1 == 7 && p2 == 3)) s = 0x6A86;
            break;
        case 0x7E89: kpNameLen = dl < 32 ? dl : 32; memcpy(kpName, d, kpNameLen); break;
        case 0x8014: {                                                  /* Le random bytes (8 when Le is 0) */
            int le = (a[len - 2] << 8) | a[len - 1];
            for (o = 0; o < (le > 0 && le <= 256 ? le : 8); o++) out[o] = rand() & 0xFF;
            break;
        }
        case 0xE10B: out[o++] = p1; break;                              /* card found: its reader bit */
        case 0x7E84: {                                                  /* APDU to the card */
            int n = apdu(env, thiz, d, dl, out);
            if (n < 2) s = 0x6F00; else { o = n - 2; s = sw(out, n); }
            break;
        }
        default: s = 0x6D00;
    }
    out[o++] = s >> 8;
    out[o++] = s & 0xFF;
    return frame(env, out, o);
}

/* JNI functions of evretec.middleware.emvl2lib.EmvApi, which loads the same library (written by the evretec part). */
#if __has_include("emv_evretec.inc")
#include "emv_evretec.inc"
#endif
