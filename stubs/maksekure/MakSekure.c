/*
 * Stand-in for the native library MakSekure behind nortavel.photo.frame.music.MitUtils.LoadMakSekure
 * (the original library can't be had). It hides nothing and recovers nothing of the original:
 * KetchAdsService gives the ads base URL from a setting that points at the ads stand-in on this
 * machine, and xsdjzfrop gives the stand-in's own key, with which the placeholder frames were
 * encrypted. Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux MakSekure.c
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_ADS_URL "http://localhost:8089/"

/* Returns url as a Java string, with a '/' added when it doesn't end in one. */
static jstring with_slash(JNIEnv *env, const char *url) {
    size_t len = strlen(url);
    char *buffer = malloc(len + 2);
    jstring result;
    if (buffer == NULL) {
        return NULL;
    }
    memcpy(buffer, url, len + 1);
    if (len == 0 || buffer[len - 1] != '/') {
        buffer[len] = '/';
        buffer[len + 1] = '\0';
    }
    result = (*env)->NewStringUTF(env, buffer);
    free(buffer);
    return result;
}

/* The system property maksekure.ads.url, else the environment's MAKSEKURE_ADS_URL, else the default. */
JNIEXPORT jstring JNICALL
Java_nortavel_photo_frame_music_MitUtils_LoadMakSekure_KetchAdsService(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty;
    jstring property;
    const char *fromEnv;
    if (system == NULL) {
        return NULL;
    }
    getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                            "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL) {
        return NULL;
    }
    property = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
                                                        (*env)->NewStringUTF(env, "maksekure.ads.url"));
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }
    if (property != NULL) {
        const char *url = (*env)->GetStringUTFChars(env, property, NULL);
        jstring result;
        if (url == NULL) {
            return NULL;
        }
        result = with_slash(env, url);
        (*env)->ReleaseStringUTFChars(env, property, url);
        return result;
    }
    fromEnv = getenv("MAKSEKURE_ADS_URL");
    return with_slash(env, fromEnv != NULL ? fromEnv : DEFAULT_ADS_URL);
}

/* The stand-in's own 16-byte AES key for the placeholder frame assets. */
JNIEXPORT jstring JNICALL
Java_nortavel_photo_frame_music_MitUtils_LoadMakSekure_xsdjzfrop(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "StandInFrameKey1");
}
