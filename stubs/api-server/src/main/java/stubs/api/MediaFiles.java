package stubs.api;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Raw;

/**
 * The small files the data's links point at, made in code: /media/sample.mp4 and sample2.mp4 (a one-second
 * 16x16 H.264 video, five grey frames coded as I_PCM macroblocks), /media/{lang}.vtt (WebVTT subtitles) and
 * /media/poster.png, backdrop.png (plain images); /webview, the page the app opens in its web view; and
 * /embed/sample, a video host's player page naming both videos with their qualities (the link extractor's case).
 */
final class MediaFiles {

    private static final int FRAMES = 5;
    private static final int FPS = 5;

    private MediaFiles() {
    }

    static void register(ApiServer server) {
        Map<String, Raw> files = Map.of(
                "sample.mp4", new Raw("video/mp4", mp4(0x80)),
                "sample2.mp4", new Raw("video/mp4", mp4(0x60)),
                "en.vtt", new Raw("text/vtt", vtt("Hello from the stub server.", "This line is a subtitle.")),
                "es.vtt", new Raw("text/vtt", vtt("Hola desde el servidor de prueba.", "Esta línea es un subtítulo.")),
                "poster.png", new Raw("image/png", png(120, 180, new Color(0x35, 0x4a, 0x6b))),
                "backdrop.png", new Raw("image/png", png(320, 180, new Color(0x22, 0x22, 0x2e))));
        Raw page = new Raw("text/html; charset=utf-8",
                "<!doctype html><html><body><p>Stub server web view.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        server.route("GET", "/webview", r -> page);
        server.route("GET", "/embed/sample", r -> new Raw("text/html; charset=utf-8", ("<!doctype html><html><body>"
                + "<script>player.setup({sources: [{file: \"" + server.baseUrl() + "media/sample2.mp4\", label: \"360p\"}, "
                + "{file: \"" + server.baseUrl() + "media/sample.mp4\", label: \"720p\"}]});</script></body></html>")
                .getBytes(StandardCharsets.UTF_8)));
        server.route("GET", "/media/{name}", r -> {
            Raw file = files.get(r.get("name"));
            if (file == null) throw new ApiError(404, "no media file " + r.get("name"));
            return file;
        });
    }

    static byte[] vtt(String first, String second) {
        String text = "WEBVTT\n\n1\n00:00:00.000 --> 00:00:00.500\n" + first + "\n\n2\n00:00:00.500 --> 00:00:01.000\n" + second + "\n";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    static byte[] png(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ H.264 / MP4

    /** Bits written most significant first, with Exp-Golomb codes, for the H.264 headers and slices. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) bit((value >> i) & 1);
            return this;
        }

        Bits ue(int value) {
            int v = value + 1;
            int len = 32 - Integer.numberOfLeadingZeros(v);
            u(len - 1, 0);
            return u(len, v);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void bit(int b) {
            current = (current << 1) | b;
            if (++count == 8) {
                out.write(current);
                current = 0;
                count = 0;
            }
        }

        Bits align() {
            while (count != 0) bit(0);
            return this;
        }

        /** rbsp_trailing_bits: a one and zeros to the byte boundary. */
        byte[] trailing() {
            bit(1);
            align();
            return out.toByteArray();
        }
    }

    /** The NAL unit of a header byte and its RBSP, with emulation prevention bytes put in. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xff) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** Baseline profile, level 1, one 16x16 macroblock, frame_num in 4 bits, pic_order_cnt_type 2. */
    private static byte[] sps() {
        Bits b = new Bits().u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(0).ue(0).u(1, 1).u(1, 1).u(1, 0).u(1, 0);
        return nal(0x67, b.trailing());
    }

    private static byte[] pps() {
        Bits b = new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0);
        return nal(0x68, b.trailing());
    }

    /** An IDR frame: one I slice whose single macroblock is I_PCM with every sample at the given level. */
    private static byte[] idr(int idrPicId, int level) {
        Bits b = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(idrPicId).u(1, 0).u(1, 0).se(0);
        b.ue(25).align();
        for (int i = 0; i < 256 + 2 * 64; i++) b.u(8, i < 256 ? level : 0x80);
        return nal(0x65, b.trailing());
    }

    private static final class Box {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Box i32(long v) {
            out.write((int) (v >>> 24) & 0xff);
            out.write((int) (v >>> 16) & 0xff);
            out.write((int) (v >>> 8) & 0xff);
            out.write((int) v & 0xff);
            return this;
        }

        Box i16(int v) {
            out.write((v >>> 8) & 0xff);
            out.write(v & 0xff);
            return this;
        }

        Box i8(int v) {
            out.write(v & 0xff);
            return this;
        }

        Box bytes(byte[] b) {
            out.write(b, 0, b.length);
            return this;
        }

        Box zeros(int n) {
            for (int i = 0; i < n; i++) out.write(0);
            return this;
        }

        Box ascii(String s) {
            return bytes(s.getBytes(StandardCharsets.US_ASCII));
        }

        /** This box's content wrapped as a box of the given type. */
        byte[] as(String type) {
            byte[] body = out.toByteArray();
            return new Box().i32(body.length + 8).ascii(type).bytes(body).out.toByteArray();
        }

        /** As {@link #as}, for a full box (version 0 and the flags). */
        byte[] full(String type, int flags) {
            byte[] body = out.toByteArray();
            return new Box().i32(body.length + 12).ascii(type).i32(flags).bytes(body).out.toByteArray();
        }
    }

    private static final int[] MATRIX = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    static byte[] mp4(int level) {
        byte[] sps = sps();
        byte[] pps = pps();
        byte[][] samples = new byte[FRAMES][];
        for (int i = 0; i < FRAMES; i++) {
            byte[] frame = idr(i % 2, level);
            samples[i] = new Box().i32(frame.length).bytes(frame).out.toByteArray();
        }
        int timescale = 1000;
        int delta = timescale / FPS;
        int duration = delta * FRAMES;

        byte[] ftyp = new Box().ascii("isom").i32(0x200).ascii("isomiso2avc1mp41").as("ftyp");

        Box mvhd = new Box().i32(0).i32(0).i32(timescale).i32(duration).i32(0x10000).i16(0x100).zeros(10);
        for (int m : MATRIX) mvhd.i32(m);
        mvhd.zeros(24).i32(2);

        Box tkhd = new Box().i32(0).i32(0).i32(1).i32(0).i32(duration).zeros(8).i16(0).i16(0).i16(0).i16(0);
        for (int m : MATRIX) tkhd.i32(m);
        tkhd.i32(16 << 16).i32(16 << 16);

        byte[] mdhd = new Box().i32(0).i32(0).i32(timescale).i32(duration).i16(0x55c4).i16(0).full("mdhd", 0);
        byte[] hdlr = new Box().i32(0).ascii("vide").zeros(12).ascii("VideoHandler").i8(0).full("hdlr", 0);
        byte[] vmhd = new Box().zeros(8).full("vmhd", 1);
        byte[] dref = new Box().i32(1).bytes(new Box().full("url ", 1)).full("dref", 0);
        byte[] dinf = new Box().bytes(dref).as("dinf");

        byte[] avcC = new Box().i8(1).i8(66).i8(0xC0).i8(10).i8(0xFF).i8(0xE1).i16(sps.length).bytes(sps)
                .i8(1).i16(pps.length).bytes(pps).as("avcC");
        byte[] avc1 = new Box().zeros(6).i16(1).zeros(16).i16(16).i16(16).i32(0x480000).i32(0x480000).i32(0)
                .i16(1).zeros(32).i16(0x18).i16(0xFFFF).bytes(avcC).as("avc1");
        byte[] stsd = new Box().i32(1).bytes(avc1).full("stsd", 0);
        byte[] stts = new Box().i32(1).i32(FRAMES).i32(delta).full("stts", 0);
        byte[] stsc = new Box().i32(1).i32(1).i32(FRAMES).i32(1).full("stsc", 0);
        Box stszBox = new Box().i32(0).i32(FRAMES);
        int mdatSize = 8;
        for (byte[] s : samples) {
            stszBox.i32(s.length);
            mdatSize += s.length;
        }
        byte[] stsz = stszBox.full("stsz", 0);

        // stco needs the mdat offset, which depends on the moov size: build moov once to measure it.
        byte[] moov = moov(ftyp.length, mvhd, tkhd, mdhd, hdlr, vmhd, dinf, stsd, stts, stsc, stsz, 0);
        moov = moov(ftyp.length, mvhd, tkhd, mdhd, hdlr, vmhd, dinf, stsd, stts, stsc, stsz, ftyp.length + moov.length + 8);

        Box mdat = new Box().i32(mdatSize).ascii("mdat");
        for (byte[] s : samples) mdat.bytes(s);
        return new Box().bytes(ftyp).bytes(moov).bytes(mdat.out.toByteArray()).out.toByteArray();
    }

    private static byte[] moov(int unused, Box mvhd, Box tkhd, byte[] mdhd, byte[] hdlr, byte[] vmhd, byte[] dinf,
                               byte[] stsd, byte[] stts, byte[] stsc, byte[] stsz, int chunkOffset) {
        byte[] stco = new Box().i32(1).i32(chunkOffset).full("stco", 0);
        byte[] stbl = new Box().bytes(stsd).bytes(stts).bytes(stsc).bytes(stsz).bytes(stco).as("stbl");
        byte[] minf = new Box().bytes(vmhd).bytes(dinf).bytes(stbl).as("minf");
        byte[] mdia = new Box().bytes(mdhd).bytes(hdlr).bytes(minf).as("mdia");
        byte[] trak = new Box().bytes(copy(tkhd).full("tkhd", 3)).bytes(mdia).as("trak");
        return new Box().bytes(copy(mvhd).full("mvhd", 0)).bytes(trak).as("moov");
    }

    private static Box copy(Box b) {
        return new Box().bytes(b.out.toByteArray());
    }
}
