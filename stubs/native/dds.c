/*
 * Stand-in for the native library behind com.brilevel.components.dds.Connect, which loads it as
 * "dds" (libdds.so here, dds.dll on Windows). The real library reads the metadata that the data
 * decryption software keeps with an encrypted file and returns the key version it names; that
 * format is not known here. This stand-in opens the file and returns its name and size, e.g.
 * "backup.img (4096 bytes)"; a path that is not a readable file gives a java.io.IOException.
 * The build compiles it with gcc into target/native/libdds.so; programs find it through
 * -Djava.library.path=target/native.
 */
#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>

static void throwIOException(JNIEnv *env, const char *path, const char *reason)
{
    char message[1024];
    jclass ioException = (*env)->FindClass(env, "java/io/IOException");
    snprintf(message, sizeof message, "cannot read %s: %s", path, reason);
    if (ioException != NULL)
    {
        (*env)->ThrowNew(env, ioException, message);
    }
}

JNIEXPORT jstring JNICALL
Java_com_brilevel_components_dds_Connect_getMetaDataVersion(JNIEnv *env, jobject self, jstring filepath)
{
    const char *path;
    const char *name;
    struct stat info;
    FILE *file;
    char result[1024];

    if (filepath == NULL)
    {
        throwIOException(env, "(null)", "no file given");
        return NULL;
    }
    path = (*env)->GetStringUTFChars(env, filepath, NULL);
    if (path == NULL)
    {
        return NULL;
    }
    if (stat(path, &info) != 0)
    {
        throwIOException(env, path, strerror(errno));
    }
    else if (!S_ISREG(info.st_mode))
    {
        throwIOException(env, path, "not a file");
    }
    else if ((file = fopen(path, "rb")) == NULL)
    {
        throwIOException(env, path, strerror(errno));
    }
    else
    {
        fclose(file);
        name = strrchr(path, '/');
        name = (name != NULL) ? name + 1 : path;
        snprintf(result, sizeof result, "%s (%lld bytes)", name, (long long) info.st_size);
        (*env)->ReleaseStringUTFChars(env, filepath, path);
        return (*env)->NewStringUTF(env, result);
    }
    (*env)->ReleaseStringUTFChars(env, filepath, path);
    return NULL;
}
