/*
 * Gathers device identifiers on Android and exposes them through one shared instance. These are
 * MAC addresses read from network interfaces, the Android ID, IMEI, MEID, the telephony device ID,
 * the Wi-Fi IPv4 address and a persisted random UUID, plus a screen-size check and an emulator
 * check. Settings keys, permission names, format strings and fallback markers come from
 * StringLoader or StringDecoder rather than literals. The IMEI, MEID, device ID, Android ID and
 * Wi-Fi IP getters return an empty string instead of null when a value is missing, permission is
 * denied or the API level is outside their range. The hashed getters join a MAC string with an
 * IMEI, MAC or UUID fallback and reduce the UTF-8 bytes with a shift-and-fold hash.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.w.d.StringLoader;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

import kotlin.text.Charsets;

public final class DeviceIdentifiers {
   /**
    * The only instance, since the constructor is private; all callers share it, and it holds no
    * per-call state.
    */
   public static final DeviceIdentifiers instance = new DeviceIdentifiers();
   public static final String fallbackValue = StringLoader.loadString(new byte[]{}, 64);
   public static final String placeholder = StringLoader.loadString(new byte[]{}, 247);

   private DeviceIdentifiers() {
   }

   /**
    * Takes the interface that owns the address from findLocalInetAddress and formats its hardware
    * address. If there is no address, interface or hardware address, or if any step throws, it
    * returns a loaded fallback string instead.
    */
   private final String macAddressFromInetAddress() {
      try {
         InetAddress address = this.findLocalInetAddress();
         if (address != null) {
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(address);
            if (networkInterface != null) {
               byte[] hardwareAddress = networkInterface.getHardwareAddress();
               if (hardwareAddress != null && hardwareAddress.length != 0) {
                  StringBuilder builder = new StringBuilder();
                  for (byte b : hardwareAddress) {
                     // Each byte is formatted and appended on its own. The substring below removes
                     // exactly one trailing character, so each formatted part must end in a
                     // one-character separator.
                     String part = String.format(StringLoader.loadString(new byte[]{}, 219), Arrays.copyOf(new Object[]{b}, 1));
                     Preconditions.checkNotNullExpressionValue(part, StringLoader.loadString(new byte[]{}, 127));
                     builder.append(part);
                  }

                  // drop the trailing separator
                  String joined = builder.substring(0, builder.length() - 1);
                  Preconditions.checkNotNullExpressionValue(joined, StringDecoder.decode(new byte[]{}, 249));
                  // Locale.ROOT keeps the uppercased result the same whatever locale the device
                  // uses.
                  String upper = joined.toUpperCase(Locale.ROOT);
                  Preconditions.checkNotNullExpressionValue(upper, StringDecoder.decode(new byte[]{}, 195));
                  return upper;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return StringDecoder.decode(new byte[]{}, 58);
   }

   /**
    * Walks every network interface and returns the formatted hardware address of the first one
    * whose name matches a loaded name. A matching interface with a null or empty hardware address
    * is skipped and the scan goes on. A loaded fallback string is returned if none qualifies or
    * anything throws.
    */
   private final String getWlanMacAddress() {
      try {
         Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

         while (networkInterfaces.hasMoreElements()) {
            NetworkInterface networkInterface = networkInterfaces.nextElement();
            if (networkInterface != null && StringChecks.equals(networkInterface.getName(), StringLoader.loadString(new byte[]{}, 28), true)) {
               byte[] hardwareAddress = networkInterface.getHardwareAddress();
               if (hardwareAddress != null && hardwareAddress.length != 0) {
                  StringBuilder builder = new StringBuilder();
                  for (byte b : hardwareAddress) {
                     String part = String.format(StringDecoder.decode(new byte[]{}, 146), Arrays.copyOf(new Object[]{b}, 1));
                     Preconditions.checkNotNullExpressionValue(part, StringLoader.loadString(new byte[]{}, 178));
                     builder.append(part);
                  }

                  // drop the trailing separator
                  String joined = builder.substring(0, builder.length() - 1);
                  Preconditions.checkNotNullExpressionValue(joined, StringDecoder.decode(new byte[]{}, 28));
                  String upper = joined.toUpperCase(Locale.ROOT);
                  Preconditions.checkNotNullExpressionValue(upper, StringDecoder.decode(new byte[]{}, 5));
                  return upper;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return StringLoader.loadString(new byte[]{}, 6);
   }

   /**
    * Returns the first address, in enumeration order, that sits on an interface that is up, is not
    * loopback and has no ':' in its text form. It returns null if no address qualifies or
    * enumeration throws SocketException.
    */
   private final InetAddress findLocalInetAddress() {
      try {
         Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

         while (networkInterfaces.hasMoreElements()) {
            NetworkInterface networkInterface = networkInterfaces.nextElement();
            if (networkInterface.isUp()) {
               Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
               Preconditions.checkNotNullExpressionValue(inetAddresses, StringLoader.loadString(new byte[]{}, 29));

               while (inetAddresses.hasMoreElements()) {
                  InetAddress address = inetAddresses.nextElement();
                  Preconditions.checkNotNullExpressionValue(address, StringDecoder.decode(new byte[]{}, 19));
                  if (!address.isLoopbackAddress()) {
                     String hostAddress = address.getHostAddress();
                     // an address without ':' is IPv4
                     if (hostAddress != null && StringExtensions.indexOf(hostAddress, ':', 0, false, 6) < 0) {
                        return address;
                     }
                  }
               }
            }
         }
      } catch (SocketException e) {
         e.printStackTrace();
      }

      return null;
   }

   /**
    * Reads the int low byte first. For example, 0x0100A8C0 gives 192.168.0.1. Masking with 255
    * after each shift keeps negative ints correct despite the sign-extending shift.
    */
   private final String formatIpAddress(int address) {
      return (address & 255) + "." + (address >> 8 & 255) + "." + (address >> 16 & 255) + "." + (address >> 24 & 255);
   }

   private final TelephonyManager getTelephonyManager() {
      // Uses the shared app context. Every caller in this class reaches this only after its own
      // permission and API-level checks.
      Object systemService = AppInfoHelper.instance.getContext().getSystemService(StringDecoder.decode(new byte[]{}, 19));
      Preconditions.checkNotNull(systemService, StringLoader.loadString(new byte[]{}, 63));
      return (TelephonyManager)systemService;
   }

   // Returns true when the value is non-empty and still has characters left after stripping the filler patterns.
   private final boolean isBlankString(String value) {
      if (value == null || value.length() == 0) {
         return false;
      }

      // Three loaded patterns are removed in turn. A value made only of those patterns therefore
      // yields false, the same as an empty value.
      return StringChecks.replace(StringChecks.replace(StringChecks.replace(value, StringLoader.loadString(new byte[]{}, 32), "", false, 4), StringLoader.loadString(new byte[]{}, 153), "", false, 4), StringDecoder.decode(new byte[]{}, 81), "", false, 4).length() > 0;
   }

   /**
    * Each byte is added after shifting the hash left by 4. For "AB" this gives 65, then (65 << 4)
    * + 66 = 1106. When bits 28 to 31 become set, they are XORed back in shifted down by 24 and
    * then cleared by the second XOR.
    */
   private final long hashBytes(byte[] bytes) {
      long hash = 0L;
      int length = bytes.length;

      for (int i = 0; i < length; ++i) {
         hash = (hash << 4) + (long)(bytes[i] & 255);
         long high = hash & 4026531840L;
         if (high != 0L) {
            hash = hash ^ high >> 24 ^ high;
         }
      }

      return hash;
   }

   /**
    * The interface-name lookup is tried first. Only when its result equals a loaded marker does it
    * fall back to the address-based lookup. If that result equals another loaded marker, the
    * method returns an empty string.
    */
   public final String getMacAddress() {
      String result = this.getWlanMacAddress();
      if (Preconditions.areEqual(StringLoader.loadString(new byte[]{}, 220), result)) {
         result = this.macAddressFromInetAddress();
         if (Preconditions.areEqual(StringLoader.loadString(new byte[]{}, 201), result)) {
            result = "";
         }
      }

      return result;
   }

   @SuppressLint({"HardwareIds"})
   public final String getAndroidId() {
      // The Android ID is read from Settings.Secure under a loaded key. A null value or one equal
      // to a loaded marker yields an empty string.
      String androidId = Settings.Secure.getString(AppInfoHelper.instance.getContext().getContentResolver(), StringDecoder.decode(new byte[]{}, 195));
      return androidId == null || Preconditions.areEqual(StringLoader.loadString(new byte[]{}, 189), androidId) ? "" : androidId;
   }

   public final String getMacAddressCompat() {
      // Delegates to the DeviceInfoHolder companion instance, not to the interface lookups in this
      // class.
      return DeviceInfoHolder.Companion.getInstance().getMacAddress();
   }

   public final String getAndroidIdOrUuid() {
      String androidId = this.getAndroidId();
      // The Android ID is used only when it has characters beyond the filler patterns. Otherwise
      // the persisted UUID is returned, so the same fallback survives between calls.
      return !this.isBlankString(androidId) ? this.getOrCreateUuid() : androidId;
   }

   public final boolean isLargeScreen() {
      // The low four bits of screenLayout hold the size class. The values 3 (large) and 4 (xlarge)
      // pass, while small and normal fail.
      return (AppInfoHelper.instance.getContext().getResources().getConfiguration().screenLayout & 15) >= 3;
   }

   @SuppressLint({"MissingPermission"})
   public final String getImei() {
      // Without this permission the method returns an empty string and never touches
      // TelephonyManager.
      int permission = ContextCompat.checkSelfPermission(AppInfoHelper.instance.getContext(), StringLoader.loadString(new byte[]{}, 239));
      String result = "";
      if (permission == PackageManager.PERMISSION_GRANTED) {
         int sdkInt = Build.VERSION.SDK_INT;
         // The IMEI is read only on API 26 to 28. Q and later skip the call entirely, and below O
         // the value stays null, so both cases return an empty string.
         if (sdkInt < Build.VERSION_CODES.Q) {
            TelephonyManager manager = this.getTelephonyManager();
            String imei;
            if (sdkInt >= Build.VERSION_CODES.O) {
               imei = manager.getImei();
            } else {
               imei = null;
            }

            if (imei != null && imei.length() != 0) {
               result = imei;
            }
         }
      }

      return result;
   }

   /**
    * Reads the UUID stored under a loaded key. On first use, when the stored value is empty, it
    * generates a random UUID and writes it back, so later calls return the same value while the
    * store keeps it.
    */
   public final String getOrCreateUuid() {
      PrefsHolder.PreferencesAccessor accessor = PrefsHolder.accessor;
      String uuid = accessor.getStore().getString(StringDecoder.decode(new byte[]{}, 245), "");
      if (uuid.length() == 0) {
         uuid = UUID.randomUUID().toString();
         Preconditions.checkNotNullExpressionValue(uuid, StringDecoder.decode(new byte[]{}, 161));
         accessor.getStore().put(StringDecoder.decode(new byte[]{}, 245), uuid);
      }

      return uuid;
   }

   /**
    * Returns true if a loaded class name can be loaded at all. Otherwise it reflectively calls a
    * loaded no-argument method on a second loaded class and returns true only if the result equals
    * a loaded string.
    */
   public final boolean isEmulatorEnvironment() {
      try {
         Class.forName(StringDecoder.decode(new byte[]{}, 244));
         return true;
      } catch (Throwable e) {
         try {
            Class<?> checkedClass = Class.forName(StringLoader.loadString(new byte[]{}, 156));
            Method method = checkedClass.getMethod(StringDecoder.decode(new byte[]{}, 192));
            // The class object is passed as the receiver, which the invocation ignores when the
            // method is static.
            if (Preconditions.areEqual(StringLoader.loadString(new byte[]{}, 19), method.invoke(checkedClass))) {
               return true;
            }
         } catch (Exception ignored) {
            // the second check is optional; failures mean "not detected"
         }

         return false;
      }
   }

   @SuppressLint({"MissingPermission"})
   public final String getTelephonyDeviceId() {
      int permission = ContextCompat.checkSelfPermission(AppInfoHelper.instance.getContext(), StringDecoder.decode(new byte[]{}, 170));
      String result = "";
      // Unlike getImei there is no lower API bound, because getDeviceId exists on older levels.
      // The value is still read only below Q.
      if (permission == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
         String deviceId = this.getTelephonyManager().getDeviceId();
         if (deviceId != null && deviceId.length() != 0) {
            result = deviceId;
         }
      }

      return result;
   }

   /**
    * The IMEI is preferred, and the MEID is tried only when the IMEI is empty. Both are empty
    * below O, at Q or later, or without permission.
    */
   public final String getImeiOrMeid() {
      String result = this.getImei();
      if (result.length() <= 0) {
         result = this.getMeid();
         if (result.length() <= 0) {
            result = "";
         }
      }

      return result;
   }

   public final String getHashedImeiOrMac() {
      String imei = this.getImei();
      // Falls back to the delegated MAC when there is no IMEI. The first part of the hashed string
      // is always getMacAddress, so the MAC can appear twice.
      String identifier = imei.length() == 0 ? this.getMacAddressCompat() : imei;
      byte[] bytes = StringBuildHelper.concatTwo(this.getMacAddress(), identifier).getBytes(Charsets.UTF_8);
      Preconditions.checkNotNullExpressionValue(bytes, StringLoader.loadString(new byte[]{}, 80));
      // Returns the hash as a decimal string, not hex.
      return String.valueOf(this.hashBytes(bytes));
   }

   /**
    * Uses a three-step fallback, IMEI, then the delegated MAC, then the persisted UUID. Even
    * without telephony or MAC access, the input still carries a stable per-install value.
    */
   public final String getHashedAnyIdentifier() {
      String identifier = this.getImei();
      if (identifier.length() == 0) {
         identifier = this.getMacAddressCompat();
         if (identifier.length() == 0) {
            identifier = this.getOrCreateUuid();
         }
      }

      byte[] bytes = StringBuildHelper.concatTwo(this.getMacAddress(), identifier).getBytes(Charsets.UTF_8);
      Preconditions.checkNotNullExpressionValue(bytes, StringLoader.loadString(new byte[]{}, 19));
      return String.valueOf(this.hashBytes(bytes));
   }

   @SuppressLint({"MissingPermission"})
   public final String getMeid() {
      // Follows the same gating as getImei, which reads the MEID only on API 26 to 28 with
      // permission granted.
      int permission = ContextCompat.checkSelfPermission(AppInfoHelper.instance.getContext(), StringDecoder.decode(new byte[]{}, 214));
      String result = "";
      if (permission == PackageManager.PERMISSION_GRANTED) {
         int sdkInt = Build.VERSION.SDK_INT;
         if (sdkInt < Build.VERSION_CODES.Q) {
            TelephonyManager manager = this.getTelephonyManager();
            String meid;
            if (sdkInt >= Build.VERSION_CODES.O) {
               meid = manager.getMeid();
            } else {
               meid = null;
            }

            if (meid != null && meid.length() != 0) {
               result = meid;
            }
         }
      }

      return result;
   }

   public final String getWifiIpAddress(Context context) {
      Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 250));

      try {
         Context applicationContext = context.getApplicationContext();
         byte[] serviceName = new byte[]{-107, -4, -104, -4};
         int ipAddress = 0;
         // The Wi-Fi service is looked up from the application context rather than the given
         // context.
         Object systemService = applicationContext.getSystemService(StringLoader.loadString(serviceName, 209));
         Preconditions.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, 181));
         WifiInfo connectionInfo = ((WifiManager)systemService).getConnectionInfo();
         if (connectionInfo != null) {
            ipAddress = connectionInfo.getIpAddress();
         }

         if (ipAddress == 0) {
            return "";
         }

         return this.formatIpAddress(ipAddress);
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }
}
