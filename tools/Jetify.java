/*
 * Copies every entry of the jar named by the first argument into a temporary jar and then moves
 * that copy over the original. Each .class entry goes through rewrite, which walks the constant
 * pool and runs every Utf8 constant through map; all other entries are copied byte for byte. When
 * no constant changes, rewrite hands back the very same array, and main relies on that identity to
 * count the rewritten classes.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Points the Android Support Library classes that a served AAR was compiled against at their
 * AndroidX names, as the Android Gradle plugin's jetifier does (SmartRefreshLayout's
 * refresh-layout-kernel is published against android.support.*). Rewrites the class names in
 * the constant pool of every class in the jar, in place.
 * Usage: java tools/Jetify.java <classes.jar>
 */
public class Jetify {
    /** support prefix -> AndroidX prefix, the longer prefix first where two overlap */
    static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]);
        // The temporary jar sits in the same directory as the input, so the final move replaces
        // the jar in place. If anything throws before that move, the original jar is left
        // untouched.
        Path out = Files.createTempFile(jar.toAbsolutePath().getParent(), "jetify", ".jar");
        int changed = 0;
        try (ZipFile in = new ZipFile(jar.toFile());
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                byte[] bytes;
                try (InputStream is = in.getInputStream(entry)) {
                    bytes = is.readAllBytes();
                }
                if (entry.getName().endsWith(".class")) {
                    byte[] rewritten = rewrite(bytes);
                    // A reference comparison is enough here, because rewrite returns the input
                    // array itself whenever no constant changed.
                    if (rewritten != bytes) {
                        changed++;
                    }
                    bytes = rewritten;
                }
                // Only the name is carried into the new entry, so the original entry's timestamps
                // and storage method are not kept. ZipOutputStream deflates each entry by default.
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        // This runs only after try-with-resources has closed both zip streams, so the copy is
        // complete before it replaces the jar.
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("jetify: " + changed + " classes in " + jar);
    }

    /** Returns the class with its Utf8 constants mapped, or the same array when none changed. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        // A class file begins with the magic number, the minor and major versions, the pool count
        // and then the pool itself. Only the pool is parsed. Everything after it refers to
        // constants by index, and no index moves, so that part can be copied verbatim.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());      // magic
        out.writeShort(in.readUnsignedShort()); // minor
        out.writeShort(in.readUnsignedShort()); // major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // The pool count is one more than the number of usable slots, and slot 0 is unused, so the
        // loop starts at 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: // Utf8
                    // readUTF and writeUTF use the two-byte length prefix and modified UTF-8 of
                    // Utf8 constants, so the length is recomputed when a name changes size. For
                    // example, android/support/v4/content/ (27 bytes) becomes
                    // androidx/core/content/ (22 bytes).
                    String value = in.readUTF();
                    String mapped = map(value);
                    changed |= !mapped.equals(value);
                    out.writeUTF(mapped);
                    break;
                case 3: case 4: // Integer, Float
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6: // Long, Double take two slots
                    out.writeLong(in.readLong());
                    // Long and Double constants take two pool slots, so the next index is skipped.
                    i++;
                    break;
                case 7: case 8: case 16: case 19: case 20: // Class, String, MethodType, Module, Package
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15: // MethodHandle
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // These tags each hold two two-byte values, which are copied together as one int.
                case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                default:
                    // Entry lengths vary by tag, so an unknown tag leaves the rest unreadable. The
                    // exception ends main before the move, and the jar is left as it was.
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!changed) {
            return bytes;
        }
        // Everything after the pool is copied unchanged.
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }

    static String map(String value) {
        // contains and replace match anywhere in the string, so descriptors and signatures such as
        // Landroid/support/v4/view/ViewCompat; are mapped as well as bare class names.
        if (!value.contains("android/support/")) {
            return value;
        }
        // Every pair is applied in turn. A specific entry such as the ViewPager one must come
        // before its general prefix, or the general rule would rewrite the name first.
        for (String[] pair : MAP) {
            value = value.replace(pair[0], pair[1]);
        }
        return value;
    }
}
