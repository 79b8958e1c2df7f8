package com.galritia.platform.module.common.Bean.homeecommend;

import com.veltefen.aar.core.QiniuUploader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Uploads one local image when subscribed and emits its result: a QiniuParm with the key and type
 * 0 when stored, 1 when not; then completes.
 */
public class QiniuPathOnObservable implements ObservableOnSubscribe<QiniuParm> {
    private final QiniuUploader uploader;
    private final String path;
    private final String key;
    private final String token;

    public QiniuPathOnObservable(QiniuUploader uploader, String path, String key, String token) {
        this.uploader = uploader;
        this.path = path;
        this.key = key;
        this.token = token;
    }

    @Override
    public void subscribe(ObservableEmitter<QiniuParm> emitter) {
        uploader.put(path, key, token, (k, ok, response) -> {
            QiniuParm parm = new QiniuParm();
            parm.setKey(k);
            parm.setType(ok ? 0 : 1);
            emitter.onNext(parm);
            emitter.onComplete();
        });
    }
}
