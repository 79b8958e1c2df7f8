/*
 * Runs speech recognition and speech synthesis for one client over a websocket transport that is
 * rebuilt from the static url and token at the start of every session. For recognition,
 * startRecognition creates a recognizer and starts the AudioRecorder. The recorder then calls back
 * into onStart, onData and onStop. The recognizer's listener writes results into the static
 * sharedResult and asrResult and reports them through resultCallback.onRecord. For synthesis,
 * startSynthesisAtRate posts a message to a looper thread created by the constructor, whose
 * handler builds and starts a synthesizer; its listener streams audio through
 * resultCallback.onPayload. The recognizing and ttsRequesting flags are shared by both paths and
 * decide whether a new request, a stop or a release is accepted.
 */
package com.veltefen.aar.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.UnknownHostException;
import java.nio.ByteBuffer;

/**
 * 语音合成客户端类
 * 负责管理语音识别和语音合成功能
 * 提供语音录制、识别、合成等核心功能的接口
 */
public class SpeechClient implements TransferCallback {

    // 日志标签
    private final static String TAG = "NlsClient";
    // 语音合成服务器URL
    private static String url = "wss://nls-gateway-inner.aliyuncs.com:443/ws/v1";
    // 应用密钥
    private static String appKey = "";
    // 访问令牌
    private static String token = "";
    
    // 语音状态监听器
    private SessionListener stateListener = null;
    // 识别结果回调接口
    private NetworkEventListener resultCallback = null;
    // WebSocket传输控制器
    private SpeechTransport transport = null;
    // 语音合成器
    private SpeechSynthesizer synthesizer = null;
    // 语音配置
    private SpeechConfig config = null;
    // 语音识别器
    private SpeechRecognizer recognizer = null;
    // 录音控制器
    private AudioRecorder recorder = null;
    // 识别状态标志
    private boolean recognizing = false;
    // 合成请求状态标志
    private boolean ttsRequesting = false;
    // 语音合成速度
    private int speed = 0;
    // 共享识别结果
    private static NetworkEventListener.RecordDetails sharedResult;
    // ASR识别结果
    private static AsrResult asrResult;
    // 工作线程处理器
    private Handler workHandler;

    /**
     * 结果码常量定义类
     * 定义了语音识别和合成过程中可能的各种结果代码
     */
    public static class ResultCodes {
        /** 成功操作代码 */
        public static final int CODE_SUCCESS = 0;
        /** 中间识别结果代码 */
        public static final int CODE_INTERMEDIATE = 1;
        /** 识别开始代码 */
        public static final int CODE_START = 2;
        /** 识别结束代码 */
        public static final int CODE_END = 3;
        /** 操作取消代码 */
        public static final int CODE_CANCEL = 4;
        /** 连接失败代码 */
        public static final int CODE_CONNECT_FAILED = 530;
        /** 请求被拒绝代码 */
        public static final int CODE_REJECTED = 570;
        /** 音频数据代码 */
        public static final int CODE_AUDIO_DATA = 6;
        /** TTS数据代码 */
        public static final int CODE_TTS_DATA = 7;
        /** TTS完成代码 */
        public static final int CODE_TTS_DONE = 8;
        /**
         * Of these HTTP-style codes, the code here reports CODE_SERVER_ERROR (500) when a server
         * fail callback arrives and CODE_GATEWAY_TIMEOUT (504) when the recorder fails.
         */
        public static final int CODE_BAD_REQUEST = 400;
        public static final int CODE_UNAUTHORIZED = 401;
        public static final int CODE_FORBIDDEN = 403;
        public static final int CODE_TIMEOUT = 408;
        public static final int CODE_TOO_MANY_REQUESTS = 429;
        public static final int CODE_SERVER_ERROR = 500;
        public static final int CODE_UNAVAILABLE = 503;
        public static final int CODE_GATEWAY_TIMEOUT = 504;
    }

    public static void init(Context context) {

    }

    public static boolean isSupported() {
        return true;
    }

    public static void setDebug(boolean debug) {

    }

    public boolean isReady() {
        return true;
    }

    public SpeechClient setVadEnabled(boolean enabled) {
        return this;
    }

    public SpeechClient setSampleRate(int sampleRate) {
        return this;
    }

    public SpeechClient setChannels(int channels) {
        return this;
    }

    public SpeechClient setBitDepth(int bitDepth) {
        return this;
    }

    public SpeechClient setPunctuation(int mode) {
        return this;
    }

    public SpeechClient setTimeout(int timeout) {
        return this;
    }

    public SpeechClient setRetryCount(int count) {
        return this;
    }

    public SpeechClient setPriority(int priority) {
        return this;
    }

    public SpeechClient setItnEnabled(boolean enabled) {
        return this;
    }

    private void setOption(String key, boolean value) {
    }

    @Override
    public void onIdle() {
    }

    public void onComplete() {
    }

    private void reset() {
    }

    /**
     * 语音合成核心类构造函数
     *
     * @param resultCallback 识别结果回调接口
     * @param listener       语音状态监听器
     * @param config         语音配置
     */
    private SpeechClient(Context context, NetworkEventListener resultCallback, SessionListener listener, SpeechConfig config) {
        // The recorder gets this client as its TransferCallback, so recording events come back to
        // onStart, onData, onProgress, onFailed and onStop.
        this.stateListener = listener;
        this.resultCallback = resultCallback;
        this.config = config;
        this.recorder = new AudioRecorder(this);
        // Returns before the worker thread has run, so workHandler stays null until that thread
        // assigns it. A synthesis request made before then returns false.
        startWorkerThread();
    }

    /**
     * 设置服务地址与应用密钥
     *
     * @param context Context
     * @param url     服务地址
     * @param appKey  应用密钥
     */
    public static void configure(Context context, String url, String appKey) {
        // Both values are static, so they apply to every client. The url set here is overwritten
        // by a later setServer call and the other way round. The context argument is not used.
        SpeechClient.appKey = appKey;
        SpeechClient.url = url;
    }

    /**
     * 创建语音合成器实例
     *
     * @param resultCallback 识别结果回调接口
     * @param listener       语音状态监听器
     * @param config         语音配置
     * @return SpeechClient 语音合成核心
     */
    public static SpeechClient create(Context context, NetworkEventListener resultCallback, SessionListener listener, SpeechConfig config) {
        // 创建并返回语音合成实体类
        return new SpeechClient(context, resultCallback, listener, config);
    }

    /**
     * 设置日志是否可见
     *
     * @param enabled 是否启用日志
     */
    public static void setLogEnabled(boolean enabled) {
        // 如果启用
        if (enabled) {
            // 设置SDK日志信息为可见
            LogSwitch.enable();
        } else {
            // 对日志信息做屏蔽处理
            LogSwitch.disable();
        }
    }

    /**
     * 赋予一个可以操作的工作处理器
     *
     * @param handler 工作处理器
     * @return Handler 赋值后的工作处理器
     */
    public static Handler setWorkHandler(SpeechClient client, Handler handler) {
        // Called from the worker thread once its Looper is prepared; the handler it stores is the
        // one startSynthesisAtRate posts to.
        client.workHandler = handler;
        return client.workHandler;
    }

    /**
     * 获取客户端的token令牌
     *
     * @return String token
     */
    public static String getToken() {
        // The static token written by setToken. It is read each time a transport is built, so it
        // never affects a transport that already exists.
        return token;
    }

    /**
     * 获取工作线程传输服务实例
     *
     * @return SpeechTransport 传输服务实例
     */
    public static SpeechTransport getTransport(SpeechClient client) {
        // These static accessors let the anonymous handler and the listener classes read and write
        // this client's fields.
        return client.transport;
    }

    /**
     * 设置工作线程传输服务实例
     *
     * @return SpeechTransport 传输服务实例
     */
    public static SpeechTransport setTransport(SpeechClient client, SpeechTransport transport) {
        client.transport = transport;
        return client.transport;
    }

    public static SpeechConfig getConfig(SpeechClient client) {
        return client.config;
    }

    public static NetworkEventListener getResultCallback(SpeechClient client) {
        return client.resultCallback;
    }

    /**
     * Builds a new listener on every call, so each synthesizer attempt gets its own ttsDataPending
     * flag starting at false.
     */
    public static SynthesizerListener getSynthesizerListener(SpeechClient client) {
        return client.createSynthesizerListener();
    }

    public static SpeechSynthesizer getSynthesizer(SpeechClient client) {
        return client.synthesizer;
    }

    /**
     * A value of 0 or less leaves the transport's default rate, because the handler applies only
     * positive values.
     */
    public static int getSpeed(SpeechClient client) {
        return client.speed;
    }

    public static SpeechSynthesizer setSynthesizer(SpeechClient client, SpeechSynthesizer synthesizer) {
        client.synthesizer = synthesizer;
        return client.synthesizer;
    }

    public static String getUrl() {
        return url;
    }

    /**
     * Replaced with a new object on each successful startRecognition and null before the first
     * one. It is static, so the most recent client to start recognition owns it.
     */
    public static NetworkEventListener.RecordDetails getSharedResult() {
        return sharedResult;
    }

    public static AsrResult getAsrResult() {
        return asrResult;
    }

    public static SpeechRecognizer getRecognizer(SpeechClient client) {
        return client.recognizer;
    }

    /**
     * Returns the value just stored, as the other static setters below do.
     */
    public static boolean setRecognizing(SpeechClient client, boolean recognizing) {
        client.recognizing = recognizing;
        return client.recognizing;
    }

    public static SessionListener getStateListener(SpeechClient client) {
        return client.stateListener;
    }

    public static boolean isTtsRequesting(SpeechClient client) {
        return client.ttsRequesting;
    }

    public static boolean setTtsRequesting(SpeechClient client, boolean ttsRequesting) {
        client.ttsRequesting = ttsRequesting;
        return client.ttsRequesting;
    }

    /**
     * 启动工作线程
     */
    public void startWorkerThread() {
        // The thread prepares a Looper and loops on it. Its handler therefore runs synthesis
        // requests one at a time, in the order they were posted.
        new Thread(new Runnable() {
            @SuppressLint("HandlerLeak")
            @Override
            public void run() {
                // 线程初始化
                Looper.prepare();
                // 设置工作线程的实体类
                SpeechClient.setWorkHandler(SpeechClient.this, new Handler() {
                    // 消息处理逻辑
                    @Override
                    public void handleMessage(Message message) {
                        try {
                            // startSynthesisAtRate has already set this flag. It is set again here
                            // so that it is true for every message this handler processes.
                            SpeechClient.setTtsRequesting(SpeechClient.this, true);
                            // Each synthesis request gets a new transport built from the current
                            // static url and token; the previous one (from startRecognition or an
                            // earlier request) is shut down first.
                            if (SpeechClient.getTransport(SpeechClient.this) != null) {
                                SpeechClient.getTransport(SpeechClient.this).shutdown();
                            }
                            // The url and token are read when the message is handled, not when it
                            // was posted. A setToken call made in between still takes effect.
                            SpeechClient.setTransport(SpeechClient.this, new SpeechTransport(SpeechClient.getUrl(), SpeechClient.getToken()));

                            // Speed is applied only when positive; otherwise the transport keeps
                            // its default.
                            if (SpeechClient.getSpeed(SpeechClient.this) > 0) {
                                SpeechClient.getTransport(SpeechClient.this).setSpeed(SpeechClient.getSpeed(SpeechClient.this));
                            }

                            // 设置服务线程的实例，最多尝试3次
                            for (int m = 0; m < 3; m++) {
                                // Makes up to three attempts, each with a fresh listener. For
                                // example, if the first two return null, the warning is logged
                                // with 1 and then 2, and the third result ends the loop at m = 2.
                                SpeechClient.setSynthesizer(SpeechClient.this, getTransport(SpeechClient.this).createSynthesizer(SpeechClient.getSynthesizerListener(SpeechClient.this)));
                                if (SpeechClient.getSynthesizer(SpeechClient.this) != null) {
                                    break;
                                } else {
                                    SpeechLog.logWarning(TAG, "build synthesizer request failed, start retry connect for " + (m + 1) + " times!");
                                }
                            }
                            // After three null results the flag is cleared and 530, the
                            // CODE_CONNECT_FAILED value, goes to onPayload. The new transport is
                            // left in place.
                            if (SpeechClient.getSynthesizer(SpeechClient.this) == null) {
                                SpeechLog.logWarning(TAG, "synthesizer request build failed for 3 times!");
                                SpeechClient.setTtsRequesting(SpeechClient.this, false);
                                if (SpeechClient.getResultCallback(SpeechClient.this) != null) {
                                    SpeechClient.getResultCallback(SpeechClient.this).onPayload(530, null);
                                }
                                return;
                            }

                            // Sample rate comes from message.arg1, which is the parsed second
                            // argument of startSynthesisAtRate (16000 through startSynthesis).
                            // Codec and format both take the configured TTS format, and the text
                            // is message.obj.
                            if (SpeechClient.getConfig(SpeechClient.this) != null) {
                                if (SpeechClient.getConfig(SpeechClient.this).options.tts.getMode() != null && !SpeechClient.getConfig(SpeechClient.this).options.tts.getMode().equals("")) {
                                    // Mode is set only when it is non-null and non-empty, so the
                                    // synthesizer keeps its own default otherwise.
                                    SpeechClient.getSynthesizer(SpeechClient.this).setMode(SpeechClient.getConfig(SpeechClient.this).options.tts.getMode());
                                }
                                // 采样率
                                SpeechClient.getSynthesizer(SpeechClient.this).setSampleRate(message.arg1);
                                // 编码格式
                                SpeechClient.getSynthesizer(SpeechClient.this).setCodec(SpeechClient.getConfig(SpeechClient.this).options.tts.getFormat());
                                // 返回数据格式
                                SpeechClient.getSynthesizer(SpeechClient.this).setFormat(SpeechClient.getConfig(SpeechClient.this).options.tts.getFormat());
                                // 待合成的文本内容
                                SpeechClient.getSynthesizer(SpeechClient.this).setText((String) message.obj);
                                // 发言音色
                                SpeechClient.getSynthesizer(SpeechClient.this).setVoice(SpeechClient.getConfig(SpeechClient.this).options.tts.getVoice());
                                // 发言语速
                                SpeechClient.getSynthesizer(SpeechClient.this).setSpeechRate(SpeechClient.getConfig(SpeechClient.this).options.tts.getSpeechRate());
                                // 设置应用标识
                                SpeechClient.getSynthesizer(SpeechClient.this).setAppKey(SpeechClient.getConfig(SpeechClient.this).getAppKey());
                                // 开始合成
                                SpeechClient.getSynthesizer(SpeechClient.this).start();
                            }
                        } catch (Exception exception) {
                            // 请求标识归否
                            SpeechClient.setTtsRequesting(SpeechClient.this, false);
                            SpeechClient.setSynthesizer(SpeechClient.this, null);
                            // Any exception while building or starting clears the flag and the
                            // synthesizer, and CODE_CONNECT_FAILED is reported to resultCallback.
                            exception.printStackTrace();
                            if (SpeechClient.getResultCallback(SpeechClient.this) != null) {
                                SpeechClient.getResultCallback(SpeechClient.this).onPayload(ResultCodes.CODE_CONNECT_FAILED, null);
                            }
                        }
                    }
                });
                // Blocks and dispatches messages until destroy quits this Looper. Because destroy
                // uses quitSafely, a message already being handled can finish.
                Looper.loop();
            }
        }).start();
    }

    /**
     * 开始识别
     */
    @Override
    public void onStart() {
        // Runs when the recorder reports that recording began. startRecognition creates the
        // recognizer before starting the recorder, so the settings below are applied before
        // recognizer.start.
        if (config != null && recognizer != null) {
            // 设置应用标识
            recognizer.setAppKey(config.getAppKey());
            // 设置格式
            recognizer.setFormat(config.getFormat());
            // Passed through unchecked, as is the vocabulary id below.
            recognizer.setCustomizationId(config.options.asr.customizationId);

            // "0" turns intermediate results on and "1" turns them off. Any other value leaves the
            // recognizer's default.
            if (config.options.asr.resultMode.equals("0")) {
                recognizer.setEnableIntermediateResult(true);
            } else if (config.options.asr.resultMode.equals("1")) {
                recognizer.setEnableIntermediateResult(false);
            }

            // 设置开启服务端声音活动检测(云端 VAD)
            if (config.options.asr.maxEndSilence > 0) {
                // Cloud voice detection is enabled only when maxEndSilence is positive. For
                // example, with 0 neither silence limit is sent, even if maxStartSilence is set.
                // When it is enabled, onRecognitionCompleted stops the session by itself.
                recognizer.setEnableVoiceDetection(true);
                // 设置起始静音时间
                recognizer.setMaxStartSilence(config.options.asr.maxStartSilence);
                // 设置结尾静音时间
                recognizer.setMaxEndSilence(config.options.asr.maxEndSilence);
            }

            // 导入转写模型
            String scene = config.options.asr.model;
            if (scene != null) {
                // The model is written straight into the recognizer's params map under "model",
                // and only when it is non-null.
                recognizer.params.put("model", scene);
            }

            recognizer.setVocabularyId(config.options.asr.vocabularyId);
        } else {
            SpeechLog.logWarning(TAG, "start error because recognizer is null");
        }

        // The listener hears about recording before the recognizer starts. An exception from
        // recognizer.start is only printed, so no callback reports it.
        stateListener.onRecordingStarted(this);
        try {
            recognizer.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 开始录音识别
     */
    public boolean startRecognition() {
        // 判断当前服务是否可用
        if (recognizing) {
            // 回调返回异常状态
            resultCallback.onRecord(570, null);
            // A second start while recognizing is refused with 570 (CODE_REJECTED) through
            // onRecord, and the running session is left untouched.
            return false;
        }

        // Each start builds a fresh transport, so setToken or setServer must be called before this
        // to take effect. The previous transport is shut down first.
        if (transport != null) {
            transport.shutdown();
        }
        transport = new SpeechTransport(url, token);
        // 初始化可交互式传输服务
        recognizer = transport.createRecognizer(createRecognizerListener());

        // If the recorder cannot start, stopRecognition releases the new recognizer. recognizing
        // stays false and the shared result objects are not replaced.
        if (!recorder.start()) {
            SpeechLog.logWarning(TAG, "voice recorder start failed!");
            stopRecognition();
            return false;
        }
        // Fresh result holders for this session; the recognizer listener fills these objects until
        // the next start.
        sharedResult = new NetworkEventListener.RecordDetails();
        asrResult = new AsrResult();
        // Set only after the transport, recognizer and recorder are all in place.
        recognizing = true;
        return true;
    }

    @Override
    public void onData(byte[] audioData, int length) {
        // The whole array is queued; length is not consulted, so each array handed in is taken to
        // hold exactly the captured audio.
        recognizer.queueAudio(audioData);
    }

    @Override
    public void onProgress(int progress) {
        stateListener.onProgress(progress);
    }

    @Override
    public void onFailed(int error) {
        // Every recorder error value is reported as CODE_GATEWAY_TIMEOUT (504); the original error
        // value is not passed on.
        resultCallback.onRecord(ResultCodes.CODE_GATEWAY_TIMEOUT, null);
    }

    @Override
    public void onStop() {
        // Only forwards to the state listener; the recognizer is stopped by stopRecognition, not
        // here.
        stateListener.onRecordingStopped(this);
    }

    /**
     * 停止识别流程
     */
    public void stopRecognition() {
        // While a synthesizer exists, only it is closed and the method returns without touching
        // the recorder or the recognizer. The synthesizer is cleared here and when a synthesis
        // completes or fails.
        if (synthesizer != null) {
            SpeechLog.logVerbose(TAG, "stop tts!");
            synthesizer.close();
            synthesizer = null;
            ttsRequesting = false;
            return;
        }
        // ttsRequesting is also set by the recognizer's onStarted. If recognizing is already false
        // while that flag is still true, this call is a repeated stop and only logs.
        if (!recognizing && ttsRequesting) {
            SpeechLog.logWarning(TAG, "Too many stop request, request already on stopping");
            return;
        }
        // Cleared before the recorder stops, so isRecognizing reports false from here on.
        recognizing = false;
        recorder.stop();
        if (recognizer != null) {
            try {
                // A stop is sent to the recognizer only once the server session has started, which
                // is signalled by ttsRequesting. Otherwise the recognizer is only released.
                if (ttsRequesting) {
                    recognizer.stop();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Runs even when recognizer.stop threw, because that exception is caught just above.
            recognizer.release();
        }
    }

    public boolean startSynthesisAtRate(String txt, String channel) {
        // Only one request at a time. The flag is also true during a started recognition session,
        // so synthesis is refused then as well.
        if (ttsRequesting) {
            SpeechLog.logDebug("Still on tts requesting");
            return false;
        }

        // Set before posting, so a second call returns false even while the first message is still
        // queued.
        ttsRequesting = true;
        Message msg = new Message();
        // channel must be numeric text. Its integer value becomes the sample rate used by the
        // handler.
        msg.arg1 = Integer.parseInt(channel);
        msg.obj = txt;
        // Fails and clears the flag when the worker handler does not exist yet or the message
        // cannot be queued, for example after destroy quit the Looper.
        if (workHandler != null && workHandler.sendMessage(msg)) {
            return true;
        } else {
            ttsRequesting = false;
            return false;
        }
    }

    public boolean startSynthesis(String txt) {
        // Synthesizes at the default rate of 16000.
        return startSynthesisAtRate(txt, "16000");
    }

    public void destroy() {
        SpeechLog.logVerbose(TAG, "Destory!!!");
        if (workHandler != null) {
            // Drops every queued synthesis message before quitting the Looper, then shuts down the
            // current transport. The recorder and recognizer are handled by release, not here.
            workHandler.removeCallbacksAndMessages(null);
            workHandler.getLooper().quitSafely();
        }

        if (transport != null) {
            transport.shutdown();
        }
    }

    /**
     * 释放当前加载的语音合成实例
     */
    public void release() {
        // Unlike stopRecognition, this stops recording and releases the recognizer even when a
        // synthesizer exists, and then closes that synthesizer too.
        recognizing = false;
        recorder.stop();
        if (recognizer != null) {
            try {
                recognizer.release();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (synthesizer != null) {
            SpeechLog.logVerbose(TAG, "stop tts!");
            synthesizer.close();
            synthesizer = null;
            ttsRequesting = false;
        }
    }

    public boolean isRecognizing() {
        return recognizing;
    }

    /**
     * 设置生成的令牌
     *
     * @param token 待设置的token令牌
     * @return SpeechClient 当前客户端
     */
    public SpeechClient setToken(String token) {
        // The token is static, so it applies to all clients. It takes effect on the next
        // startRecognition or the next handled synthesis message.
        SpeechClient.token = token;
        return this;
    }

    /**
     * 设置访问的地址路径
     *
     * @param server 待设置的地址路径
     * @return SpeechClient 当前客户端
     */
    public SpeechClient setServer(String server) {
        // 判断是否使用非安全连接
        if (server.contains("443")) {
            SpeechClient.url = "wss://" + server;
        } else {
            SpeechClient.url = "ws://" + server;
        }
        return this;
    }

    /**
     * 设置发声语速
     *
     * @param speed 语速数值设置
     */
    public void setSpeed(int speed) {
        // Stored per client and read by the handler on the next synthesis request.
        this.speed = speed;
    }

    /**
     * 识别服务的回调接口
     *
     * @return RecognizerListener 识别回调接口
     */
    private RecognizerListener createRecognizerListener() {
        // Each callback writes into the static result objects created by startRecognition and
        // reports with code 0 through onRecord.
        return new RecognizerListener() {

            @Override
            public void onRecognitionResultChanged(RecognizerResponse sre) {
                // 输出当前识别的中间结果
                SpeechLog.logInfo(TAG, "******asr result:" + sre.getResult() + " task id is:" + sre.getTaskId());
                // Mode 0 marks an intermediate result. The task id goes into summary and the text
                // into title, and the JSON of the whole AsrResult is stored in both model and tag.
                getAsrResult().setMode(0);
                getAsrResult().setSummary(sre.getTaskId());
                getAsrResult().setTitle(sre.getResult());
                String title = JsonUtils.toJson(getAsrResult());
                getSharedResult().model = title;
                getSharedResult().tag = title;
                resultCallback.onRecord(0, getSharedResult());
            }

            @Override
            public void onRecognitionCompleted(RecognizerResponse sre) {
                // With cloud voice detection on, the final result ends the session before it is
                // reported.
                if (getRecognizer(SpeechClient.this).isEnableVoiceDetection()) {
                    SpeechLog.logVerbose(TAG, "Auto stop when use Cloud VAD");
                    stopRecognition();
                }
                // 输出当前识别的最终结果
                SpeechLog.logInfo(TAG, "******asr complete result:" + sre.getResult() + " task id is:" + sre.getTaskId());
                getAsrResult().setMode(1);
                getAsrResult().setSummary(sre.getTaskId());
                getAsrResult().setTitle(sre.getResult());
                String title = JsonUtils.toJson(getAsrResult());
                // Marks this session's holder as final; a new holder is created on the next start,
                // so the mark does not carry over.
                getSharedResult().enabled = true;
                getSharedResult().model = title;
                getSharedResult().tag = title;
                resultCallback.onRecord(0, getSharedResult());
            }

            @Override
            public void onStarted() {
                // stopRecognition uses this flag to decide whether to send a stop, and
                // startSynthesisAtRate uses it to refuse synthesis while the session runs.
                ttsRequesting = true;
                stateListener.onSessionStarted(SpeechClient.this);
            }

            @Override
            public void onChannelClosed(int responseCode, String allResponse) {
                recognizing = false;
                // 判断服务异常状态码
                if (responseCode == 403 || responseCode == 302) {
                    // A close with status 403 or 302 also triggers stopRecognition.
                    stopRecognition();
                }
                // Cleared after any close, so stop and synthesis requests are accepted again.
                ttsRequesting = false;
                stateListener.onSessionStopped(SpeechClient.this);
            }

            @Override
            public void onError(Exception e) {
                recognizing = false;
                if (recognizer != null) {
                    // The recognizer is marked failed before stopRecognition runs on it.
                    recognizer.markFailed();
                    SpeechLog.logWarning(TAG, "Network error, call recognizer.markFail()");
                }
                SpeechLog.logWarning(TAG, "Client error occurred with" + e.getMessage());
                resultCallback.onRecord(ResultCodes.CODE_CONNECT_FAILED, null);
                stopRecognition();
                // The session-stopped notification is sent here only when ttsRequesting is already
                // false at this point.
                if (!ttsRequesting) {
                    stateListener.onSessionStopped(SpeechClient.this);
                }
                ttsRequesting = false;
            }

            @Override
            public void onFail(int status, String reason) {
                recognizing = false;
                ttsRequesting = false;
                String errorMsg = "Server fail with status:{" + status + "},reasone:{" + reason + "}";
                // Only the code 500 reaches the callback; status and reason are not forwarded.
                resultCallback.onRecord(ResultCodes.CODE_SERVER_ERROR, null);
            }
        };
    }

    /**
     * 合成服务的回调接口
     *
     * @return SynthesizerListener 合成回调接口
     */
    private SynthesizerListener createSynthesizerListener() {
        return new SynthesizerListener() {
            // Set by onStarted, so the first binary chunk of a synthesis is reported as
            // CODE_AUDIO_DATA (6) and each later chunk as CODE_TTS_DATA (7). For example, three
            // chunks give 6, 7, 7.
            public boolean ttsDataPending = false;

            @Override
            public void onError(Exception e) {
                // An UnknownHostException is reported as CODE_CONNECT_FAILED without shutting down
                // the transport.
                if (e instanceof UnknownHostException) {
                    ttsRequesting = false;
                    setSynthesizer(SpeechClient.this, null);
                    if (resultCallback != null)
                        resultCallback.onPayload(ResultCodes.CODE_CONNECT_FAILED, null);
                    return;
                }
                String errorMsg = "error occurred :" + e;
                e.printStackTrace();
                ttsRequesting = false;
                setSynthesizer(SpeechClient.this, null);
                // Any error other than an unknown host also shuts down the current transport
                // before reporting CODE_CONNECT_FAILED.
                getTransport(SpeechClient.this).shutdown();
                if (resultCallback != null)
                    resultCallback.onPayload(ResultCodes.CODE_CONNECT_FAILED, null);
            }

            @Override
            public void onBinaryReceived(ByteBuffer bytes) {
                // Copies every remaining byte into a new array, which moves the buffer's position
                // to its limit.
                int remaining = bytes.remaining();
                byte[] bytesArray = new byte[remaining];
                bytes.get(bytesArray, 0, remaining);
                SpeechLog.logVerbose(TAG, "Received Byte Data length : " + remaining);
                if (ttsDataPending) {
                    ttsDataPending = false;
                    if (resultCallback != null) resultCallback.onPayload(ResultCodes.CODE_AUDIO_DATA, bytesArray);
                } else {
                    if (resultCallback != null) resultCallback.onPayload(ResultCodes.CODE_TTS_DATA, bytesArray);
                }
            }

            @Override
            public void onStarted() {
                ttsDataPending = true;
                if (stateListener != null) {
                    stateListener.onSessionStarted(SpeechClient.this);
                }
            }

            @Override
            public void onComplete(SynthesizerResponse response) {
                // Closes and clears the synthesizer so that stopRecognition no longer returns
                // early on it. Then CODE_TTS_DONE (8) is sent and the session is reported as
                // stopped.
                if (getSynthesizer(SpeechClient.this) != null) {
                    getSynthesizer(SpeechClient.this).close();
                }
                ttsRequesting = false;
                setSynthesizer(SpeechClient.this, null);

                resultCallback.onPayload(ResultCodes.CODE_TTS_DONE, null);
                if (getStateListener(SpeechClient.this) != null) {
                    getStateListener(SpeechClient.this).onSessionStopped(SpeechClient.this);
                }
            }

            @Override
            public void onChannelClosed(int status, String reason) {
                String errorMsg = "connection is closed due to {" + reason + "},code:{" + status + "}";
                // Only clears the flag. The synthesizer reference is kept and nothing is sent to
                // resultCallback.
                ttsRequesting = false;
            }

            @Override
            public void onFail(int status, String reason) {
                // Clears the request and passes the server's reason along with CODE_SERVER_ERROR
                // through onNamedPayload.
                ttsRequesting = false;
                setSynthesizer(SpeechClient.this, null);
                String message = "fail status:{},reason:{}" + status + reason;
                resultCallback.onNamedPayload(ResultCodes.CODE_SERVER_ERROR, null, reason);
            }
        };
    }
}
