/*
 * Runs one streaming speech-recognition task over a WebSocket. The constructor fills a
 * StartRecognition request, the setters add payload fields, and start() sends the request and
 * waits up to two seconds for onStartConfirmed. start() then launches a sender thread that drains
 * 640-byte chunks queued by queueAudio, encodes them when the format is "opu", and sends each
 * chunk as a binary frame. stop() sends StopRecognition and waits up to two seconds for
 * onStopConfirmed, and release() closes the connection. The state and both latches are static, so
 * all instances share one state machine, and the enum's checks log instead of throwing.
 */
package com.veltefen.aar.core;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SpeechRecognizer
extends RequestBase {
    private static int MAX_RETRIES = 5;
    private static final String FORMAT_PCM = "pcm";
    /**
     * Counted down by onStartConfirmed or markFailed. start() replaces it on each run and waits on
     * it.
     */
    private static CountDownLatch readyLatch;
    /**
     * Counted down by onStopConfirmed or markFailed. stop() waits on it.
     */
    private static CountDownLatch completeLatch;
    /**
     * Static and shared by every instance. The send thread reads it on each loop pass and ends
     * once it is neither REQUEST_SENT nor REQUEST_CONFIRMED.
     */
    private static RecognizerState state;
    private static final Integer DEFAULT_SAMPLE_RATE;
    /**
     * Turns a frame into bytes in pcmBuffer and returns the byte count. start() configures it, and
     * stop() and release() reset it while holding the lock.
     */
    private BufferedEncoder audioSender = null;
    private String taskId;
    private WebSocketClient connection;
    private AudioEncoder encoder = null;
    /**
     * Output buffer for encodeFrame. Only the first encodedLength bytes are copied out for
     * sending.
     */
    private byte[] pcmBuffer = new byte[640];
    /**
     * 320 shorts is the sample count of one 640-byte chunk of 16-bit audio. The field is replaced
     * by the encoder's result for each chunk.
     */
    private short[] frameBuffer;
    /**
     * Held around each encode-and-send and around the STOP_SENT and CLOSED transitions in stop()
     * and release(). This keeps a state change from landing between encoding a chunk and sending
     * it.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Unbounded queue filled by queueAudio and drained only by the send thread.
     */
    private LinkedBlockingQueue<byte[]> pendingAudio = new LinkedBlockingQueue<>();
    private Thread sendThread;
    // sends queued audio (encoded when the format is "opu") while the start request is confirmed
    private Runnable sendTask = new Runnable(){
        // data is the frame passed to sendBinary; encodedLength is its size after encoding.
        byte[] data;
        int encodedLength;
        {
            this.data = new byte[640];
        }

        public void run() {
            do {
                // While the start request is unconfirmed, the thread sleeps 10 ms per pass and
                // keeps the queued chunks for later.
                if (state == RecognizerState.STATE_REQUEST_SENT) {
                    try {
                        Thread.sleep(10);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                // Any other state, such as STOP_SENT, COMPLETE or CLOSED, ends the thread, and
                // chunks still queued stay unsent.
                if (state != RecognizerState.STATE_REQUEST_CONFIRMED) return;
                if (SpeechRecognizer.this.pendingAudio.isEmpty()) {
                    try {
                        Thread.sleep(10);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                try {
                    // Returns null if no chunk arrives within 15 ms, in which case the loop goes
                    // round again.
                    byte[] audio = SpeechRecognizer.this.pendingAudio.poll(15L, TimeUnit.MILLISECONDS);
                    if (audio == null) continue;
                    if (audio.length <= 0) continue;
                    try {
                        // In the shown states ensureCanSend only logs, so this return is reached
                        // only if it throws.
                        state.ensureCanSend();
                    }
                    catch (Exception e) {
                        return;
                    }
                    try {
                        // If stop() or release() holds the lock past 10 ms, the chunk already
                        // taken from the queue is dropped and the loop continues.
                        if (!SpeechRecognizer.this.lock.tryLock(10L, TimeUnit.MILLISECONDS)) continue;
                        // The state is checked again under the lock, because stop() or release()
                        // may have changed it since the earlier check.
                        if (state != RecognizerState.STATE_REQUEST_CONFIRMED) {
                            SpeechRecognizer.this.lock.unlock();
                            return;
                        }
                        if (state == RecognizerState.STATE_REQUEST_CONFIRMED) {
                            if (SpeechRecognizer.this.getFormat().equals("opu")) {
                                SpeechRecognizer.this.frameBuffer = SpeechRecognizer.this.encoder.encode(audio);
                                // Example: if encodeFrame reports 42 bytes, data becomes a new
                                // 42-byte array copied from the start of pcmBuffer.
                                this.data = new byte[this.encodedLength = SpeechRecognizer.this.audioSender.encodeFrame(SpeechRecognizer.this.frameBuffer, SpeechRecognizer.this.pcmBuffer)];
                                System.arraycopy(SpeechRecognizer.this.pcmBuffer, 0, this.data, 0, this.encodedLength);
                                // A zero length sends nothing for this chunk; only the lock is
                                // released.
                                if (this.encodedLength == 0) {
                                    SpeechRecognizer.this.lock.unlock();
                                    continue;
                                }
                            } else {
                                // Any format other than "opu" sends the raw 640 bytes unchanged.
                                this.data = audio;
                            }
                            SpeechRecognizer.this.connection.sendBinary(this.data);
                            SpeechRecognizer.this.lock.unlock();
                            continue;
                        }
                        SpeechRecognizer.this.lock.unlock();
                        continue;
                    }
                    catch (Exception e) {
                        String message = "fail to send binary,current_task_id:{},state:{}" + SpeechRecognizer.this.taskId + state + e.getMessage();
                        e.printStackTrace();
                        // The exception may be thrown before or after the lock was taken, so the
                        // lock is released only when this thread holds it.
                        if (((ReentrantLock) SpeechRecognizer.this.lock).isHeldByCurrentThread()) {
                            SpeechRecognizer.this.lock.unlock();
                        }
                    }
                    continue;
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (true);
        }
    };
    private static final String TAG = "AliSpeechNlsClient";

    /**
     * Sets the shared state and wakes a start() blocked on the latch. The null check covers calls
     * made before any start().
     */
    public static void onStartConfirmed() {
        SpeechRecognizer.state = RecognizerState.STATE_REQUEST_CONFIRMED;
        if (readyLatch != null) {
            SpeechRecognizer.readyLatch.countDown();
        }
    }

    /**
     * Sets the shared state to COMPLETE and wakes a stop() blocked on the latch.
     */
    public static void onStopConfirmed() {
        SpeechRecognizer.state = RecognizerState.STATE_COMPLETE;
        if (completeLatch != null) {
            SpeechRecognizer.completeLatch.countDown();
        }
    }

    static {
        // The shared state starts in INIT until a constructor moves it to CONNECTED.
        state = RecognizerState.STATE_INIT;
        DEFAULT_SAMPLE_RATE = 16000;
    }

    /**
     * Defaults to pcm at 16000 Hz. Registering with the factory and setting CONNECTED lets a fresh
     * instance be started.
     */
    public SpeechRecognizer(WebSocketClient webSocketClient, RecognizerFactory recognizerFactory) {
        this.connection = webSocketClient;
        this.payload = new HashMap<>();
        this.header.put("namespace", "SpeechRecognizer");
        this.header.put("name", "StartRecognition");
        this.payload.put("format", "pcm");
        this.payload.put("sample_rate", DEFAULT_SAMPLE_RATE);
        recognizerFactory.register(this);
        state = RecognizerState.STATE_CONNECTED;
        this.frameBuffer = new short[320];
        this.audioSender = new BufferedEncoder();
        this.encoder = AudioEncoder.getInstance();
        // Created but not started. A Thread starts only once, so start() creates a new one when
        // this one has already been started.
        this.sendThread = new Thread(this.sendTask);
    }

    /**
     * Sends on the calling thread in chunks of up to 8000 bytes, bypassing the queue, the lock and
     * encoding. It stops at end of stream or a zero-byte read, and any exception ends it after
     * logging.
     */
    public void sendStream(InputStream inputStream) {
        state.ensureCanSend();
        try {
            byte[] buffer = new byte[8000];
            int read = 0;
            while ((read = inputStream.read(buffer)) > 0) {
                // Copying only the bytes read makes each frame exactly that long; for example, a
                // last read of 1200 bytes sends a 1200-byte frame.
                this.connection.sendBinary(Arrays.copyOfRange(buffer, 0, read));
            }
        }
        catch (Exception e) {
            String message = "fail to send binary,current_task_id:{},state:{}" + this.taskId + state + e.getMessage();
            SpeechLog.logWarning(TAG, message);
            e.printStackTrace();
        }
    }

    public void queueAudio(byte[] audio) {
        try {
            // Only 640-byte chunks are queued, matching the send thread's buffers. Chunks of other
            // lengths are logged and dropped.
            if (audio.length != 640) {
                SpeechLog.logVerbose(TAG, "Received pcm data package length not 640 ,is :" + audio.length);
                return;
            }
            this.pendingAudio.put(audio);
            return;
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * This setter and the ones below only store a value in the payload map; getFormat,
     * getSampleRate and isEnableVoiceDetection read the map back.
     */
    public void setClassVocabularyIdMap(Map<String, String> map) {
        this.payload.put("class_vocabulary_id_map", map);
    }

    public void setCustomizationId(String customizationId) {
        this.payload.put("customization_id", customizationId);
    }

    public void setEnablePunctuationPrediction(boolean enabled) {
        this.payload.put("enable_punctuation_prediction", enabled);
    }

    /**
     * This also changes stop(): with voice detection on, stop() only sets STOP_SENT, without
     * sending StopRecognition or waiting.
     */
    public void setEnableVoiceDetection(boolean enabled) {
        this.payload.put("enable_voice_detection", enabled);
    }

    /**
     * The send thread compares this value with "opu" for every chunk to decide whether to encode
     * it.
     */
    public void setFormat(String format) {
        this.payload.put("format", format);
    }

    public void setEnableInverseTextNormalization(boolean enabled) {
        this.payload.put("enable_inverse_text_normalization", enabled);
    }

    public void setKeywordListId(String keywordListId) {
        this.payload.put("keyword_list_id", keywordListId);
    }

    public void setMaxEndSilence(int silence) {
        this.payload.put("max_end_silence", silence);
    }

    public void setMaxStartSilence(int silence) {
        this.payload.put("max_start_silence", silence);
    }

    public void setSampleRate(int sampleRate) {
        this.payload.put("sample_rate", sampleRate);
    }

    public void setVocabulary(Map<String, Integer> map) {
        this.payload.put("vocabulary", map);
    }

    public void setVocabularyId(String vocabularyId) {
        this.payload.put("vocabulary_id", vocabularyId);
    }

    public void start() throws Exception {
        // ensureCanStart never throws; in the states that forbid starting it only logs, so the
        // rest of start() runs in every state.
        SpeechRecognizer.state.ensureCanStart();
        this.audioSender.configure(true);
        // Fresh latches are created before the request goes out, so a confirmation counts down the
        // new latch rather than an old one.
        completeLatch = new CountDownLatch(1);
        readyLatch = new CountDownLatch(1);
        this.taskId = TaskIdGenerator.generate();
        this.prepareTask(this.taskId);
        this.connection.sendMessage(this.serialize());
        SpeechRecognizer.state = RecognizerState.STATE_REQUEST_SENT;
        if (readyLatch.getCount() > 0) {
            // Waits at most 2 seconds. On timeout start() still launches the send thread, which
            // keeps idling while the state stays REQUEST_SENT.
            boolean confirmed = readyLatch.await(2L, TimeUnit.SECONDS);
            if (!confirmed) {
                String.format("timeout after 2 seconds waiting for start confirmation.task_id:%s,state:%s", this.taskId, SpeechRecognizer.state);
            }
        } else {
            SpeechLog.logWarning(TAG, "readyLatch count 0 ,just skip it!");
        }
        if (this.sendThread.getState() != Thread.State.NEW) {
            this.sendThread = new Thread(this.sendTask);
        }
        this.sendThread.start();
    }

    public void stop() {
        // In FAIL, INIT, CONNECTED, REQUEST_SENT and CLOSED, ensureCanStop calls onStartConfirmed
        // and then onStopConfirmed. This leaves the shared state at COMPLETE and releases both
        // latches before stop() goes on.
        SpeechRecognizer.state.ensureCanStop();
        RequestBase requestBase = new RequestBase();
        requestBase.setHeader(this.createHeader());
        requestBase.header.put("namespace", "SpeechRecognizer");
        requestBase.header.put("name", "StopRecognition");
        requestBase.header.put("task_id", this.taskId);
        if (!this.isEnableVoiceDetection()) {
            try {
                // Holding the lock means the send thread is not mid-send when STOP_SENT ends its
                // loop. If the lock is not obtained within 100 ms, the state is left as is, but
                // the stop message is still sent.
                if (this.lock.tryLock(100L, TimeUnit.MILLISECONDS)) {
                    SpeechRecognizer.state = RecognizerState.STATE_STOP_SENT;
                    this.audioSender.reset();
                    this.lock.unlock();
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.connection.sendMessage(requestBase.serialize());
            // Waits up to 2 seconds for onStopConfirmed or markFailed. stop() returns either way.
            if (completeLatch != null) {
                boolean completed = false;
                if (completeLatch.getCount() > 0) {
                    try {
                        completed = completeLatch.await(2L, TimeUnit.SECONDS);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!completed) {
                        String.format("timeout after 2 seconds waiting for complete confirmation.task_id:%s,state:%s", this.taskId, SpeechRecognizer.state);
                    }
                } else {
                    SpeechLog.logVerbose(TAG, "completeLatch count 0 ,just skip it!");
                }
            }
        } else {
            // With voice detection on, only the state changes here, and that change ends the send
            // thread's loop.
            SpeechRecognizer.state = RecognizerState.STATE_STOP_SENT;
        }
    }

    public void release() {
        try {
            // Same lock pattern as stop(): CLOSED ends the send thread's loop. The connection is
            // closed whether or not the lock was obtained.
            if (this.lock.tryLock(100L, TimeUnit.MILLISECONDS)) {
                SpeechRecognizer.state = RecognizerState.STATE_CLOSED;
                this.audioSender.reset();
                this.lock.unlock();
            }
        }
        catch (InterruptedException e) {
            SpeechLog.logWarning(TAG, "Recognizer close warning!");
        }
        this.connection.close();
    }

    public void setEnableIntermediateResult(boolean enabled) {
        this.payload.put("enable_intermediate_result", enabled);
    }

    public boolean isEnableVoiceDetection() {
        // A missing key means false. The cast assumes the value was stored as a Boolean by the
        // setter.
        if (this.payload.containsKey("enable_voice_detection")) {
            return (Boolean)this.payload.get("enable_voice_detection");
        }
        return false;
    }

    public String getFormat() {
        return (String)this.payload.get("format");
    }

    public Integer getSampleRate() {
        return (Integer)this.payload.get("sample_rate");
    }

    public void markClosed() {
        SpeechRecognizer.state = RecognizerState.STATE_CLOSED;
    }

    public void markFailed() {
        // Counting down both latches lets a start() or stop() blocked in await return at once
        // instead of waiting out the 2 seconds.
        SpeechRecognizer.state = RecognizerState.STATE_FAIL;
        if (readyLatch != null) {
            SpeechLog.logWarning(TAG, "call markFail readyLatch count down");
            readyLatch.countDown();
        }
        if (completeLatch != null) {
            completeLatch.countDown();
        }
    }

    /**
     * Every state implements all three checks, and none of them throws; an empty body means the
     * action fits the state. Start fits only CONNECTED and COMPLETE, and send fits only
     * REQUEST_CONFIRMED.
     */
    public static enum RecognizerState {
        STATE_FAIL(-1)
        {

            @Override
            public final void ensureCanStart() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't start,current state is " + this);
            }

            @Override
            public final void ensureCanSend() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't send,current state is " + this);
            }

            @Override
            public final void ensureCanStop() {
                // Forcing both confirmations releases any thread waiting in start() or stop() and
                // leaves the shared state at COMPLETE, from which start is allowed again.
                SpeechRecognizer.onStartConfirmed();
                SpeechRecognizer.onStopConfirmed();
                SpeechLog.logWarning("AliSpeechNlsClient", "can't stop,current state is " + this);
            }
        }
        ,
        STATE_INIT(0)
        {

            @Override
            public final void ensureCanStart() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't start,current state is " + this);
            }

            @Override
            public final void ensureCanSend() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't send,current state is " + this);
            }

            @Override
            public final void ensureCanStop() {
                SpeechRecognizer.onStartConfirmed();
                SpeechRecognizer.onStopConfirmed();
                SpeechLog.logWarning("AliSpeechNlsClient", "can't stop,current state is " + this);
            }
        }
        ,
        STATE_CONNECTED(10)
        {

            @Override
            public final void ensureCanStart() {
            }

            @Override
            public final void ensureCanSend() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't send,current state is " + this);
            }

            @Override
            public final void ensureCanStop() {
                SpeechRecognizer.onStartConfirmed();
                SpeechRecognizer.onStopConfirmed();
                SpeechLog.logWarning("AliSpeechNlsClient", "can't stop,current state is " + this);
            }
        }
        ,
        STATE_REQUEST_SENT(20)
        {

            @Override
            public final void ensureCanStart() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't start,current state is " + this);
            }

            @Override
            public final void ensureCanSend() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't send,current state is " + this);
            }

            @Override
            public final void ensureCanStop() {
                SpeechRecognizer.onStartConfirmed();
                SpeechRecognizer.onStopConfirmed();
                SpeechLog.logWarning("AliSpeechNlsClient", "can't stop,current state is " + this);
            }
        }
        ,
        STATE_REQUEST_CONFIRMED(30)
        {

            @Override
            public final void ensureCanStart() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't start,current state is " + this);
            }

            @Override
            public final void ensureCanSend() {
            }

            @Override
            public final void ensureCanStop() {
            }
        }
        ,
        STATE_STOP_SENT(40)
        {

            @Override
            public final void ensureCanStart() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't start,current state is " + this);
            }

            @Override
            public final void ensureCanSend() {
                SpeechLog.logWarning("AliSpeechNlsClient", "only STATE_REQUEST_CONFIRMED can send,current state is " + this);
            }

            // STOP_SENT only logs, so a repeated stop() keeps the state unchanged before stop()
            // goes on.
            @Override
            public final void ensureCanStop() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't stop,current state is " + this);
            }
        }
        ,
        STATE_COMPLETE(50)
        {

            @Override
            public final void ensureCanStart() {
            }

            @Override
            public final void ensureCanSend() {
                SpeechLog.logWarning("AliSpeechNlsClient", "can't send,current state is " + this);
            }

            @Override
            public final void ensureCanStop() {
            }
        }
        ,
        STATE_CLOSED(60)
        {

            @Override
            public final void ensureCanStart() {
                SpeechLog.logVerbose("AliSpeechNlsClient", "can't start,current state is " + this);
            }

            @Override
            public final void ensureCanSend() {
                SpeechLog.logVerbose("AliSpeechNlsClient", "can't send,current state is " + this);
            }

            @Override
            public final void ensureCanStop() {
                SpeechRecognizer.onStartConfirmed();
                SpeechRecognizer.onStopConfirmed();
                SpeechLog.logVerbose("AliSpeechNlsClient", "can't stop,current state is " + this);
            }
        };

        /**
         * -1 for FAIL, then 0 to 60 in steps of 10 following the declaration order.
         */
        public int code;

        private RecognizerState(int code) {
            this.code = code;
        }

        public abstract void ensureCanStart();

        public abstract void ensureCanSend();

        public abstract void ensureCanStop();

    }

}
