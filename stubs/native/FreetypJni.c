/*
 * JNI stand-in for the terminal's font library "FreetypJni", as loaded by
 * evretec.middleware.freetypetest.FreeTypeApi: renders text with a TrueType font through the
 * system's FreeType (libfreetype.so.6, opened at run time; init answers -2 without it).
 *   init(ttfPath)                -> FreeTypeInitResult(0, context bytes) or (negative, null)
 *   getBitmap(ctx, w, h, bitmap) -> bitmap holds the text (UTF-8, 0-terminated) on entry and the
 *                                   w x h 8-bit grey rendering (font height h) on return; answers
 *                                   the width in pixels the text took, or a negative error
 *   deinit(ctx), getcCtxAddrSize()
 */
#include <jni.h>
#include <dlfcn.h>
#include <stdlib.h>
#include <string.h>

/* The leading part of FreeType's public records (FT_FaceRec, FT_GlyphSlotRec, FT_Bitmap). */
typedef struct { void *data, *finalizer; } Generic;
typedef struct {
    unsigned int rows, width;
    int pitch;
    unsigned char *buffer;
    unsigned short num_grays;
    unsigned char pixel_mode, palette_mode;
    void *palette;
} Bitmap;
typedef struct {
    void *library, *face, *next;
    unsigned int glyph_index;
    Generic generic;
    long metrics[8];
    long linearHoriAdvance, linearVertAdvance;
    long advance_x, advance_y;
    int format;
    Bitmap bitmap;
    int bitmap_left, bitmap_top;
} GlyphSlot;
typedef struct {
    long num_faces, face_index, face_flags, style_flags, num_glyphs;
    char *family_name, *style_name;
    int num_fixed_sizes;
    void *available_sizes;
    int num_charmaps;
    void *charmaps;
    Generic generic;
    long bbox[4];
    unsigned short units_per_EM;
    short ascender, descender, height, max_advance_width, max_advance_height, underline_position, underline_thickness;
    GlyphSlot *glyph;
} Face;

typedef struct { void *lib; Face *face; } Ctx;

static void *ft;
static int (*Init)(void **);
static int (*NewFace)(void *, const char *, long, Face **);
static int (*SetPixelSizes)(Face *, unsigned int, unsigned int);
static int (*LoadChar)(Face *, unsigned long, int);
static int (*DoneFace)(Face *);
static int (*DoneLib)(void *);

static int load(void) {
    if (ft) return 0;
    ft = dlopen("libfreetype.so.6", RTLD_NOW);
    if (!ft) return -2;
    Init = (int (*)(void **)) dlsym(ft, "FT_Init_FreeType");
    NewFace = (int (*)(void *, const char *, long, Face **)) dlsym(ft, "FT_New_Face");
    SetPixelSizes = (int (*)(Face *, unsigned int, unsigned int)) dlsym(ft, "FT_Set_Pixel_Sizes");
    LoadChar = (int (*)(Face *, unsigned long, int)) dlsym(ft, "FT_Load_Char");
    DoneFace = (int (*)(Face *)) dlsym(ft, "FT_Done_Face");
    DoneLib = (int (*)(void *)) dlsym(ft, "FT_Done_FreeType");
    return Init && NewFace && SetPixelSizes && LoadChar && DoneFace && DoneLib ? 0 : -2;
}

static Ctx *ctxOf(JNIEnv *env, jbyteArray a) {
    Ctx *c = NULL;
    if (!a || (*env)->GetArrayLength(env, a) != (jint) sizeof c) return NULL;
    (*env)->GetByteArrayRegion(env, a, 0, sizeof c, (jbyte *) &c);
    return c;
}

JNIEXPORT jint JNICALL Java_evretec_middleware_freetypetest_FreeTypeApi_getcCtxAddrSize(JNIEnv *env, jobject thiz) {
    return sizeof(Ctx *);
}

JNIEXPORT jobject JNICALL Java_evretec_middleware_freetypetest_FreeTypeApi_init(JNIEnv *env, jobject thiz, jstring path) {
    jclass k = (*env)->FindClass(env, "evretec/middleware/freetypetest/FreeTypeInitResult");
    jmethodID ctor = (*env)->GetMethodID(env, k, "<init>", "(I[B)V");
    int ret = load();
    Ctx *c = NULL;
    if (ret == 0) {
        c = calloc(1, sizeof *c);
        const char *p = (*env)->GetStringUTFChars(env, path, NULL);
        if (Init(&c->lib) != 0) ret = -3;
        else if (NewFace(c->lib, p, 0, &c->face) != 0) { ret = -1; DoneLib(c->lib); }
        (*env)->ReleaseStringUTFChars(env, path, p);
        if (ret != 0) { free(c); c = NULL; }
    }
    jbyteArray addr = NULL;
    if (c) {
        addr = (*env)->NewByteArray(env, sizeof c);
        (*env)->SetByteArrayRegion(env, addr, 0, sizeof c, (const jbyte *) &c);
    }
    return (*env)->NewObject(env, k, ctor, ret, addr);
}

/* Next code point of UTF-8 text. */
static unsigned long next(const unsigned char **s) {
    unsigned long c = *(*s)++;
    int more = c >= 0xF0 ? 3 : c >= 0xE0 ? 2 : c >= 0xC0 ? 1 : 0;
    if (more) c &= 0x3F >> more;
    while (more-- > 0 && (**s & 0xC0) == 0x80) c = (c << 6) | (*(*s)++ & 0x3F);
    return c;
}

JNIEXPORT jint JNICALL Java_evretec_middleware_freetypetest_FreeTypeApi_getBitmap(JNIEnv *env, jobject thiz, jbyteArray ctx,
                                                                                   jint width, jint height, jbyteArray bitmap) {
    Ctx *c = ctxOf(env, ctx);
    if (!c || width <= 0 || height <= 0 || !bitmap || (*env)->GetArrayLength(env, bitmap) < width * height) return -1;
    int n = (*env)->GetArrayLength(env, bitmap);
    unsigned char *text = calloc(n + 1, 1), *out = calloc(width * height, 1);
    (*env)->GetByteArrayRegion(env, bitmap, 0, n, (jbyte *) text);
    SetPixelSizes(c->face, 0, height);
    int baseline = height * 4 / 5, pen = 0;
    const unsigned char *s = text;
    while (*s) {
        unsigned long ch = next(&s);
        if (LoadChar(c->face, ch, 1 << 2 /* FT_LOAD_RENDER */) != 0) continue;
        GlyphSlot *g = c->face->glyph;
        for (unsigned int y = 0; y < g->bitmap.rows; y++) {
            int oy = baseline - g->bitmap_top + (int) y;
            if (oy < 0 || oy >= height) continue;
            for (unsigned int x = 0; x < g->bitmap.width; x++) {
                int ox = pen + g->bitmap_left + (int) x;
                if (ox < 0 || ox >= width) continue;
                unsigned char v = g->bitmap.buffer[y * g->bitmap.pitch + x];
                if (v > out[oy * width + ox]) out[oy * width + ox] = v;
            }
        }
        pen += (int) (g->advance_x >> 6);
    }
    (*env)->SetByteArrayRegion(env, bitmap, 0, width * height, (const jbyte *) out);
    free(text);
    free(out);
    return pen > width ? width : pen;
}

JNIEXPORT jint JNICALL Java_evretec_middleware_freetypetest_FreeTypeApi_deinit(JNIEnv *env, jobject thiz, jbyteArray ctx) {
    Ctx *c = ctxOf(env, ctx);
    if (!c) return -1;
    DoneFace(c->face);
    DoneLib(c->lib);
    free(c);
    return 0;
}
