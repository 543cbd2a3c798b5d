// Stand-in for what Google's cloud backup server holds: the accounts' device backups, kept on this machine in the folder
// that the code's own server-URL flag (BackupFlags.serverUrl, key "com.google.android.apps.pixelmigrate:backup_server_url")
// names as a file: URL. The server's calls (AppFetcherHelper's device list, PackageRestoreHelper's app lists,
// KeyRecoveryService's key request, RomanescoApi's contacts) answer from it. Layout: one folder per account, named as the
// account, holding one properties file per backed-up device:
//   android_id=3001              the device's id (required)
//   name=Pixel 7                 its name
//   backed_up=1765000000000      time of its last backup (ms since 1970; else the file's time)
//   apps=com.example.a,com.example.b   the apps its backup lists
//   contacts=3                   how many contacts its backup holds
//   pin=1234                     the lock-screen PIN its backup is encrypted with (none of the three: unencrypted),
//   password=secret              or the lock-screen password,
//   pattern=12369                or the lock pattern: its cells numbered 1 to 9 row by row, in the order drawn
// Any other flag value (the default names Google's host) is a server out of reach: each call fails with an IOException.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

final class BackupServerStore {
  private BackupServerStore() {
  }

  /** One device's backup in the store. */
  static final class Backup {
    long androidId;
    String name;
    long backedUpMillis;
    List<String> apps = new ArrayList<>();
    int contacts;
    /** The lock screen the backup is encrypted with (its PIN, password or pattern); null for an unencrypted backup. */
    String secret;
    /** The kind of that lock screen as the vault's metadata numbers it: 1 PIN, 2 password, 3 pattern. */
    int lockScreenType;
  }

  /** The store's folder; an IOException when the flag names none on this machine (the server can't be reached). */
  static File folder() throws IOException {
    String url = String.valueOf(BackupFlags.serverUrl.get());
    if (url.startsWith("file:")) {
      File folder = new File(URI.create(url));
      if (folder.isDirectory()) {
        return folder;
      }
    }
    throw new IOException("The cloud backup server " + url + " is not reachable from this host");
  }

  /** The account's backups, in file-name order. */
  static List<Backup> backups(String accountName) throws IOException {
    List<Backup> backups = new ArrayList<>();
    File[] files = new File(folder(), accountName).listFiles((dir, name) -> name.endsWith(".properties"));
    if (files == null) {
      return backups;
    }
    Arrays.sort(files);
    for (File file : files) {
      Properties properties = new Properties();
      try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
        properties.load(reader);
      }
      Backup backup = new Backup();
      backup.androidId = Long.parseLong(properties.getProperty("android_id").trim());
      backup.name = properties.getProperty("name", "").trim();
      backup.backedUpMillis = Long.parseLong(properties.getProperty("backed_up", Long.toString(file.lastModified())).trim());
      for (String app : properties.getProperty("apps", "").split(",")) {
        if (!app.trim().isEmpty()) {
          backup.apps.add(app.trim());
        }
      }
      backup.contacts = Integer.parseInt(properties.getProperty("contacts", "0").trim());
      String[] kinds = {"pin", "password", "pattern"};
      for (int i = 0; i < kinds.length; i++) {
        String secret = properties.getProperty(kinds[i], "").trim();
        if (!secret.isEmpty()) {
          backup.secret = secret;
          backup.lockScreenType = i + 1;
        }
      }
      backups.add(backup);
    }
    return backups;
  }

  /** The account's backup of the device androidId, or null. */
  static Backup backup(String accountName, long androidId) throws IOException {
    for (Backup backup : backups(accountName)) {
      if (backup.androidId == androidId) {
        return backup;
      }
    }
    return null;
  }

  /** The account whose token this is: one that the phone's account manager issued it to, or null. */
  static String accountOfToken(Context context, String token) {
    AccountManager accounts = AccountManager.get(context);
    for (Account account : accounts.getAccountsByType("com.google")) {
      if (!token.isEmpty() && token.equals(accounts.peekAuthToken(account, "android"))) {
        return account.name;
      }
    }
    return null;
  }

  /** The salt of a backup's lock-screen hash: fixed per device, so that the hash sent back can be checked. */
  static byte[] salt(long androidId) {
    return Arrays.copyOf(sha256(("salt:" + androidId).getBytes(StandardCharsets.UTF_8)), 16);
  }

  /** The lock-screen hash of SHA-256 kind (hash algorithm 1): salt and secret, each after its little-endian length. */
  static byte[] lockScreenHash(byte[] salt, byte[] secret) {
    ByteBuffer buffer = ByteBuffer.allocate(salt.length + secret.length + 8).order(ByteOrder.LITTLE_ENDIAN);
    buffer.putInt(salt.length).put(salt).putInt(secret.length).put(secret);
    return sha256(buffer.array());
  }

  private static byte[] sha256(byte[] bytes) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(bytes);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
