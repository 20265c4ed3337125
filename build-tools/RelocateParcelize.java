/*
 * main streams every entry from the jar at args[0] into a new jar at args[1], sending .class
 * entries through relocate and copying all others as they are. relocate walks the constant pool,
 * rewrites only its Utf8 strings, and copies every other byte.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

/**
 * The kotlin-parcelize-compiler jar on Maven Central is built against the shaded compiler
 * (org.jetbrains.kotlin.com.intellij), while kotlin-maven-plugin runs the unshaded one. This copies
 * the jar, moving those names back to com.intellij in each class's constant pool.
 */
public class RelocateParcelize {
    static final String SHADED = "org/jetbrains/kotlin/com/intellij/", PLAIN = "com/intellij/";

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(e.getName().endsWith(".class") ? relocate(data) : data);
            }
        }
    }

    static byte[] relocate(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic number plus the minor and major versions.
        out.write(in.readNBytes(8));
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes run from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> out.writeUTF(in.readUTF().replace(SHADED, PLAIN).replace(SHADED.replace('/', '.'), PLAIN.replace('/', '.')));
                // Long and Double take two pool slots, hence the extra i++.
                case 5, 6 -> { out.write(in.readNBytes(8)); i++; }
                case 7, 8, 16, 19, 20 -> out.write(in.readNBytes(2));
                case 15 -> out.write(in.readNBytes(3));
                default -> out.write(in.readNBytes(4));
            }
        }
        // The rest of the class file refers to constants by index only, so it is copied unchanged.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
