import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/** Rewrites one support-library AAR to AndroidX, as the Android build's enableJetifier does. */
public class Jetify {
  public static void main(String[] args) {
    Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
    p.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
  }
}
