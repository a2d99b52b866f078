/*
 * Drives MyAccountFragment.convertAudio() end to end against Robolectric's shadow extractor and
 * codecs, and checks the AAC it writes. A 3000-byte AMR-WB track is registered for the recording,
 * the decoder doubles every byte and the encoder copies input to output. The expected payload is
 * therefore each input byte twice. After logging in and opening the main screen, the test waits
 * for the success log, walks the .aac file frame by frame checking each ADTS header, and compares
 * the joined frame bodies with that payload.
 */
package com.syrodex.cloud_call.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.media.MediaFormat;
import android.os.Environment;

import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

public class AudioCodecTest extends Harness {

    @Test
    public void convertAudioWritesTheDecodedSoundAsAdtsFramesAndCallsBack() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Music/Recordings/Call Recordings");
        dir.mkdirs();
        // the recording convertAudio() reads: one AMR-WB track of 3000 bytes
        byte[] amr = new byte[3000];
        // The cast wraps the values through 0..255, so reordered or dropped bytes show up in the
        // final comparison.
        for (int i = 0; i < amr.length; i++) amr[i] = (byte) i;
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(dir, "17700000002-2307171500.awb").getPath()),
                MediaFormat.createAudioFormat("audio/amr-wb", 16000, 1), amr);
        // the platform's codecs: the decoder makes two PCM bytes of each byte, the encoder passes
        // through in inputs smaller than a decoded buffer
        ShadowMediaCodec.addDecoder("audio/amr-wb", new ShadowMediaCodec.CodecConfig(1024, 2048, (in, out) -> {
            while (in.hasRemaining()) {
                byte b = in.get();
                out.put(b).put(b);
            }
        }));
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(1000, 1000, (in, out) -> out.put(in)));

        grantAll();
        MainActivity activity = startMain(login(PHONE, "101", "5001"));
        activity.myAccountFragment.convertAudio();
        // Waits on the log line the conversion writes when it succeeds.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("成功了")));

        // each frame: a 7-byte ADTS header (AAC LC, 16 kHz = index 8, mono) with the frame's length
        byte[] aac = Files.readAllBytes(new File(dir, "17700000002-2307141715.aac").toPath());
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        for (int at = 0; at < aac.length; ) {
            // First two bytes: the 12-bit sync word, MPEG-4, layer 0 and no CRC, which makes each
            // header 7 bytes long.
            assertEquals(0xFFF1, ((aac[at] & 0xFF) << 8) | (aac[at + 1] & 0xFF));
            // Byte 2 holds profile 1 (AAC LC, object type minus one) in its top two bits, sampling
            // index 8 in bits 5 to 2, and the high channel bit 0.
            assertEquals((1 << 6) | (8 << 2), aac[at + 2] & 0xFF);
            // The top two bits of byte 3 are the low channel bits: 01 for one channel.
            assertEquals(1 << 6, aac[at + 3] & 0xC0);
            // The 13-bit length spans bytes 3 to 5 and includes the header. A frame with a
            // 1000-byte body has length 1007, so its body is at+7 to at+1006 and the next header
            // starts at at+1007.
            int length = ((aac[at + 3] & 0x03) << 11) | ((aac[at + 4] & 0xFF) << 3) | ((aac[at + 5] & 0xFF) >> 5);
            frames.write(aac, at + 7, length - 7);
            at += length;
        }
        // The expected body is each of the 3000 input bytes twice, 6000 bytes in all, mirroring
        // the decoder set up above.
        byte[] pcm = new byte[2 * amr.length];
        for (int i = 0; i < pcm.length; i++) pcm[i] = amr[i / 2];
        assertArrayEquals(pcm, frames.toByteArray());
    }
}
