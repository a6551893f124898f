/*
 * Prints, side by side in hex, the ids that the app's R class and the dynamic links R class give
 * to a few named resources. It then prints one styleable slot beside the attr it should hold, and
 * the app's C2D_MESSAGE permission.
 */
import com.allenor.frontline.sniper.critical.blood.killer.Manifest;
import com.allenor.frontline.sniper.critical.blood.killer.R;

public final class ResourceIds {
  public static void main(String[] args) {
    show("string.app_name", R.string.app_name, com.google.firebase.dynamiclinks.R.string.app_name);
    show("layout.activity_main", R.layout.activity_main, com.google.firebase.dynamiclinks.R.layout.activity_main);
    show("id.gps_popup", R.id.gps_popup, com.google.firebase.dynamiclinks.R.id.gps_popup);
    // Indexing the array by its own index constant gives the attr id stored there.
    int colorScheme = R.styleable.SignInButton[R.styleable.SignInButton_colorScheme];
    System.out.printf("styleable.SignInButton[SignInButton_colorScheme] = 0x%08x (attr.colorScheme = 0x%08x)%n",
        colorScheme, R.attr.colorScheme);
    System.out.println("permission.C2D_MESSAGE = " + Manifest.permission.C2D_MESSAGE);
  }

  private static void show(String name, int app, int dynamicLinks) {
    System.out.printf("%-22s app 0x%08x  dynamiclinks 0x%08x%n", name, app, dynamicLinks);
  }
}
