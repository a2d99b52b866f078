package com.syrodex.cloud_call.record;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Converts an audio file into an ADTS AAC file with the platform codecs:
 * MediaExtractor -> decoder (PCM) -> encoder -> file.
 */
public class AudioCodec {

    private static final String TAG = "AudioCodec";
    private static final long TIMEOUT_US = 10_000;
    private static final int BIT_RATE = 64000;
    /** ADTS sampling frequency table; the index is written into the header. */
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000,
            24000, 22050, 16000, 12000, 11025, 8000, 7350};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MediaCodec.BufferInfo decInfo = new MediaCodec.BufferInfo();
    private final MediaCodec.BufferInfo encInfo = new MediaCodec.BufferInfo();

    private String encodeType, srcPath, dstPath;
    private MediaExtractor extractor;
    private MediaCodec decoder, encoder;
    /** Output file; non-null only after a successful prepare(). */
    private OutputStream out;
    /** PCM layout of the source, used to time the encoder input. */
    private int srcSampleRate, srcChannels;
    /** Encoder output layout, written into every ADTS header. */
    private int encSampleRate, encChannels;
    private volatile OnCompleteListener onCompleteListener;

    /** Called on the main thread once the whole file has been written. */
    public interface OnCompleteListener {
        void completed();
    }

    public static AudioCodec newInstance() {
        return new AudioCodec();
    }

    /** Sets the encoder mime type, e.g. "audio/mp4a-latm". */
    public void setEncodeType(String mime) {
        this.encodeType = mime;
    }

    /** Sets the source file and the destination AAC file. */
    public void setIOPath(String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    /** Opens the source audio track and configures decoder and encoder from its format. */
    public void prepare() {
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(srcPath);
            MediaFormat srcFormat = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    srcFormat = format;
                    break;
                }
            }
            if (srcFormat == null) throw new IOException("no audio track in " + srcPath);
            srcSampleRate = srcFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            srcChannels = srcFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            decoder = MediaCodec.createDecoderByType(srcFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(srcFormat, null, null, 0);
            MediaFormat encFormat = MediaFormat.createAudioFormat(encodeType, srcSampleRate, srcChannels);
            encFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            encFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            encoder = MediaCodec.createEncoderByType(encodeType);
            encoder.configure(encFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encSampleRate = srcSampleRate;
            encChannels = srcChannels;
            out = new BufferedOutputStream(new FileOutputStream(dstPath));
        } catch (Exception e) {
            Log.e(TAG, "prepare failed", e);
        }
    }

    /** Runs the conversion on a background thread. */
    public void startAsync() {
        if (out == null) {
            Log.e(TAG, "startAsync without a successful prepare()");
            return;
        }
        new Thread(this::convert, TAG).start();
    }

    /** Frees codecs, extractor and the output stream. */
    public void release() {
        releaseCodec(decoder);
        releaseCodec(encoder);
        if (extractor != null) extractor.release();
        decoder = encoder = null;
        extractor = null;
        closeOutput();
    }

    private void convert() {
        try {
            decoder.start();
            encoder.start();
            boolean inputDone = false, decodeDone = false, encodeDone = false;
            while (!encodeDone) {
                if (!inputDone) inputDone = feedDecoder();
                if (!decodeDone) decodeDone = drainDecoder();
                encodeDone = drainEncoder();
            }
            closeOutput();
            mainHandler.post(() -> {
                OnCompleteListener listener = onCompleteListener; // read now: may be set after startAsync()
                if (listener != null) listener.completed();
            });
        } catch (Exception e) {
            Log.e(TAG, "convert failed", e);
        }
    }

    /** Passes one compressed sample to the decoder; true once end of stream was queued. */
    private boolean feedDecoder() {
        int index = decoder.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) return false;
        ByteBuffer buffer = decoder.getInputBuffer(index);
        int size = extractor.readSampleData(buffer, 0);
        if (size < 0) {
            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return true;
        }
        decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
        extractor.advance();
        return false;
    }

    /** Moves one decoded PCM buffer into the encoder; true once end of stream reached the encoder. */
    private boolean drainDecoder() throws IOException {
        int index = decoder.dequeueOutputBuffer(decInfo, TIMEOUT_US);
        if (index < 0) return false;
        boolean eos = (decInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        long pts = decInfo.presentationTimeUs;
        ByteBuffer pcm = decoder.getOutputBuffer(index);
        pcm.limit(decInfo.offset + decInfo.size);
        pcm.position(decInfo.offset);
        int frameBytes = 2 * srcChannels; // 16-bit PCM
        // A PCM buffer may be larger than an encoder input buffer, so split it.
        while (pcm.hasRemaining()) {
            int in = encoder.dequeueInputBuffer(TIMEOUT_US);
            if (in < 0) { // encoder full: write out some frames first
                drainEncoder();
                continue;
            }
            long chunkPts = pts + (pcm.position() - decInfo.offset) / frameBytes * 1_000_000L / srcSampleRate;
            ByteBuffer dst = encoder.getInputBuffer(in);
            dst.clear();
            byte[] chunk = new byte[Math.min(pcm.remaining(), dst.remaining())];
            pcm.get(chunk);
            dst.put(chunk);
            encoder.queueInputBuffer(in, 0, chunk.length, chunkPts, 0);
        }
        decoder.releaseOutputBuffer(index, false);
        if (eos) {
            int in;
            while ((in = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) drainEncoder();
            encoder.queueInputBuffer(in, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
        return eos;
    }

    /** Writes the available AAC frames with ADTS headers; true once the encoder reported end of stream. */
    private boolean drainEncoder() throws IOException {
        while (true) {
            int index = encoder.dequeueOutputBuffer(encInfo, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) return false;
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = encoder.getOutputFormat();
                encSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                encChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                continue;
            }
            if (index < 0) continue;
            ByteBuffer aac = encoder.getOutputBuffer(index);
            boolean config = (encInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
            if (!config && encInfo.size > 0) {
                byte[] frame = new byte[encInfo.size];
                aac.position(encInfo.offset);
                aac.get(frame);
                out.write(adtsHeader(frame.length + 7, encSampleRate, encChannels));
                out.write(frame);
            }
            encoder.releaseOutputBuffer(index, false);
            if ((encInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return true;
        }
    }

    /** Builds the 7-byte ADTS header (AAC LC, no CRC) for a frame of frameLength bytes, header included. */
    private static byte[] adtsHeader(int frameLength, int sampleRate, int channels) {
        int profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC; // 2
        int freqIndex = 4; // 44100 if the rate is not in the table
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) freqIndex = i;
        }
        return new byte[]{
                (byte) 0xFF,
                (byte) 0xF1, // MPEG-4, layer 0, no CRC
                (byte) (((profile - 1) << 6) | (freqIndex << 2) | (channels >> 2)),
                (byte) (((channels & 3) << 6) | (frameLength >> 11)),
                (byte) ((frameLength & 0x7FF) >> 3),
                (byte) (((frameLength & 7) << 5) | 0x1F), // buffer fullness 0x7FF: VBR
                (byte) 0xFC};
    }

    private void releaseCodec(MediaCodec codec) {
        if (codec == null) return;
        try { codec.stop(); } catch (IllegalStateException e) { Log.w(TAG, "stop codec", e); }
        codec.release();
    }

    private void closeOutput() {
        if (out == null) return;
        try { out.close(); } catch (IOException e) { Log.e(TAG, "close output", e); }
        out = null;
    }
}
