/*
 * Wraps the terminal SDK's secure key store and a tree of certificate files under /data/yunsocsi
 * behind a singleton. Callers name keys by alias; getPrivateKeyName maps each alias to a generated
 * key name kept in a text file, and each alias-based key operation (generate, CSR, encrypt,
 * decrypt, delete, import) passes that mapped name to SafetyCertification, KeyEngine or SSLApi.
 * Certificates are .pem files in one subdirectory per CERT_TYPE, created on demand and opened up
 * with shell chmod. writeCertData and getCertificate convert between raw bytes and a Base64 block
 * with BEGIN/END lines. getInstance must run with a Context before isTampered, which reads a
 * system service through it.
 */
package evretec.middleware.ssl;

import android.content.Context;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.evretec.SoSDKManager;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.safetycerti.SafetyCertification;
import com.evretec.smartposapi.serialnumber.SerialNumberOperation;
import com.evretec.smartposapi.terminal.OperationResult;
import com.evretec.smartposapi.terminal.PbpvKeyPair;
import com.evretec.smartposapi.terminal.TerminalManager;
import com.evretec.utils.StringUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import evretec.middleware.crypto.KeyEngine;
import evretec.middleware.util.ShellUtil;

public class HSM
{
  private static final String TAG = HSM.class.getSimpleName();
  
  private static final String PEM_SUFFIX = ".pem";
  
  /**
   * Created by the first getInstance call, which also fixes mContext for the life of the process.
   */
  private static HSM instance = null;
  private static final String ROOT_FILE_PATH = "/data/yunsocsi";
  private static final String FILE_COMM_ROOT = "/CERT_PEM/COMM_ROOT/";
  private static final String FILE_PEM = "/CERT_PEM/";
  private static final String FILE_APP_ROOT = "/CERT_PEM/APP_ROOT/";
  private static final String FILE_PULIC_KEY = "/CERT_PEM/PUBLIC_KEY/";
  private static final String FILE_TERMINAL_OWNER = "/CERT_PEM/TERMINAL_OWNER/";
  private static Context mContext;
  /**
   * Format codes checked by the certificate methods: 0 stores or returns the bytes unchanged, 1
   * wraps them in (or unwraps them from) a Base64 certificate block.
   */
  public static final int CERT_FORMAT_PEM = 0;
  
  public static final int CERT_FORMAT_DER = 1;
  /**
   * Type codes select a storage subdirectory in checkCertStorageFile; the methods differ in which
   * codes they accept, e.g. deleteCertificate rejects 1.
   */
  public static final int CERT_TYPE_TERMINAL_OWNER = 1;
  public static final int CERT_TYPE_APP_ROOT = 3;
  public static final int CERT_TYPE_COMM_ROOT = 4;
  public static final int CERT_TYPE_PUBLIC_KEY = 2;
  
  /**
   * Resolves a certificate type to its directory: 2 is PUBLIC_KEY, 1 TERMINAL_OWNER, 3 APP_ROOT,
   * and any other value falls through to COMM_ROOT. The directory is created if missing, and both
   * it and the CERT_PEM parent are chmod 755 via ShellUtil. The shown code never returns null, so
   * callers' null checks do not trigger.
   */
  private String checkCertStorageFile(int type)
  {
    // There are no format specifiers and no arguments, so this gives just the root path plus a
    // slash.
    String dirPath = String.format(ROOT_FILE_PATH + "/", new Object[] {});
    Log.i(TAG, "file path=" + dirPath);
    File file;
    if (type == 2)
    {
      file = new File(dirPath + FILE_PULIC_KEY);
    }
    else if (type == 1)
    {
      file = new File(dirPath + FILE_TERMINAL_OWNER);
    }
    else if (type == 3)
    {
      file = new File(dirPath + FILE_APP_ROOT);
    }
    else
    {
      file = new File(dirPath + FILE_COMM_ROOT);
    }
    if (!file.exists()) {
      file.mkdirs();
    }
    ShellUtil.CommandResult cr = ShellUtil.execCommand("chmod 755 /data/yunsocsi/CERT_PEM/\nexit\n", false);
    
    Log.d(TAG, "successMsg:" + cr.successMsg);
    Log.d(TAG, "errorMsg:" + cr.errorMsg);
    
    ShellUtil.execCommand("chmod 755 " + file.getAbsolutePath() + "\nexit\n", false);
    return file.getAbsolutePath();
  }
  
  /**
   * Compares canonical paths, so a certName holding ".." or a symlink that resolves outside
   * dirPath yields false. The added separator keeps a sibling such as "/x/PUBLIC_KEY2" from
   * matching the base "/x/PUBLIC_KEY". An IOException while resolving also returns false.
   */
  private static boolean isInsideDir(String dirPath, File file)
  {
    try
    {
      String base = new File(dirPath).getCanonicalPath();
      String target = file.getCanonicalPath();
      return target.startsWith(base + File.separator);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return false;
    }
  }
  
  /**
   * Later calls return the existing instance and ignore their context argument.
   */
  public static HSM getInstance(Context context)
  {
    if (instance == null)
    {
      mContext = context;
      instance = new HSM();
    }
    return instance;
  }
  
  /**
   * Maps an alias to its stored key name; each line of the mapping file is "alias-keyName".
   * A new random key name is created and stored when the alias is not yet known.
   */
  public static String getPrivateKeyName(String aliase)
  {
    Log.d(TAG, "getPrivateKeyName=" + aliase);
    RandomAccessFile raf = null;
    
    File file = new File(ROOT_FILE_PATH + "/key_pair_name" + ".txt");
    if (!file.exists()) {
      try
      {
        Log.i(TAG, "create the new file");
        file.createNewFile();
        ShellUtil.execCommand("chmod 644 " + file.getAbsolutePath() + " \nexit\n", false);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    try
    {
      raf = new RandomAccessFile(file, "rw");
      List<String> names = new ArrayList();
      String line = "";
      
      while ((line = raf.readLine()) != null)
      {
        // Splits only at the last hyphen, so aliases may hold hyphens: "pay-key-K_AB12CD" gives
        // ["pay-key", "K_AB12CD"]. Lines without a hyphen yield one part and are skipped.
        String[] parts = line.split("-(?=[^-]*$)");
        if ((parts != null) && (parts.length == 2) && 
          (aliase.equals(parts[0])))
        {
          Log.d(TAG, "add the right key=" + parts[0] + ", " + parts[1]);
          names.add(parts[1]);
        }
      }
      // Exactly one match returns its key name. Two or more lines for the same alias are treated
      // as a conflict and return "", which callers then pass on as the key name.
      if (names.size() != 0)
      {
        if (names.size() == 1)
        {
          Log.d(TAG, "get the key name=" + (String)names.get(0));
          return (String)names.get(0);
        }
        Log.e(TAG, "公私钥别名冲突");
        raf.close();
        return "";
      }
      // No mapping exists yet, so a name of "K_" plus byte2HexStr of 3 random bytes is appended.
      // Any caller, even deleteKeyPair, thus creates a mapping for an unknown alias.
      String keyName = "K_" + StringUtil.byte2HexStr(new KeyEngine(null).getRandom(3));
      line = aliase + "-" + keyName;
      
      raf = new RandomAccessFile(file, "rw");
      long pos = raf.length();
      // Seeking to the current length appends the new line rather than overwriting existing
      // mappings.
      raf.seek(pos);
      raf.write((line + "\n").getBytes());
      raf.close();
      raf = null;
      Log.d(TAG, "create new key name");
      
      return keyName;
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
      return "";
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return "";
    }
    finally
    {
      try
      {
        if (raf != null) {
          raf.close();
        }
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * A missing file yields an empty Properties, so getProperty then returns null for every key.
   */
  private static Properties getProperties()
  {
    File file = new File("/data/yunsocsi/HsmProperty.p");
    Properties pro = new Properties();
    if (file.exists())
    {
      BufferedInputStream bis = null;
      try
      {
        bis = new BufferedInputStream(new FileInputStream(file));
      }
      catch (FileNotFoundException e)
      {
        e.printStackTrace();
      }
      try
      {
        pro.load(bis);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      try
      {
        bis.close();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    return pro;
  }
  
  public static String getProperty(String key)
  {
    Properties pro = getProperties();
    return pro.getProperty(key);
  }
  
  /**
   * Pads the data into a 256-byte block: 00 01 FF..FF 00 data.
   */
  private byte[] packetPKCS1Data(byte[] plain)
  {
    Log.d(TAG, "packetPKCS1Data(" + StringUtil.byte2HexStr(plain) + ")");
    
    // The block is always 256 bytes, so plain fits only when it is at most 253 bytes (two header
    // bytes plus one zero separator).
    byte[] temp = new byte[256];
    
    temp[0] = 0;
    temp[1] = 1;
    // Example: 20 plain bytes give count 256-3-20 = 233, so 0xFF fills indexes 2..234, index 235
    // is 0, and the data fills 236..255.
    int count = temp.length - 3 - plain.length;
    int i = 0;
    int pos = 2;
    for (; i < count; pos++)
    {
      temp[pos] = -1;i++;
    }
    temp[(pos++)] = 0;
    i = 0;
    for (; i < plain.length; pos++)
    {
      temp[pos] = plain[i];i++;
    }
    Log.i(TAG, "packet data=" + StringUtil.byte2HexStr(temp));
    
    return temp;
  }
  
  /**
   * Loads all current properties first, then rewrites the whole file with the one key changed, so
   * other keys survive the truncating write below. If the file is missing and cannot be created,
   * the call returns without storing anything.
   */
  public static void setProperty(String key, String value)
  {
    File file = new File("/data/yunsocsi/HsmProperty.p");
    
    Properties pro = getProperties();
    
    FileOutputStream fos = null;
    try
    {
      if (!file.exists())
      {
        boolean createFlag = file.createNewFile();
        if (createFlag)
        {
          ShellUtil.CommandResult cr = ShellUtil.execCommand("chmod 777 " + file.getAbsolutePath() + "\nexit\n", false);
          
          Log.d(TAG, "successMsg:" + cr.successMsg);
          Log.d(TAG, "errorMsg:" + cr.errorMsg);
        }
        else
        {
          return;
        }
      }
      fos = new FileOutputStream(file, false);
      
      pro.setProperty(key, value);
      
      pro.store(fos, "The New properties file");
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
      return;
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      try
      {
        if (fos != null) {
          fos.close();
        }
      }
      catch (IOException e4)
      {
        e4.printStackTrace();
      }
    }
  }
  
  /**
   * Writes certName.pem into the type's directory, replacing any existing file. certName is
   * checked with isInsideDir before any write. Returns false on a path outside the directory, a
   * short write or an I/O error.
   */
  private boolean writeCertData(int type, String certName, String certId, byte[] cert, int format)
  {
    String list = checkCertStorageFile(type);
    if (list == null) {
      return false;
    }
    Log.d(TAG, "file path=" + list);
    
    File file = new File(list + "/" + certName + ".pem");
    if (!isInsideDir(list, file)) {
      return false;
    }
    
    FileOutputStream fos = null;
    try
    {
      if (!file.exists())
      {
        file.createNewFile();
        ShellUtil.CommandResult cis = ShellUtil.execCommand("chmod 644 " + file.getAbsolutePath() + "\nexit\n", false);
        
        Log.d(TAG, "successMsg:" + cis.successMsg);
        Log.d(TAG, "errorMsg:" + cis.errorMsg);
      }
      fos = new FileOutputStream(file);
      
      int writeLen = 0;
      // Format 0 writes the bytes as given; written length is read back from the file size and
      // must reach cert.length.
      if (format == 0)
      {
        fos.write(cert);
        writeLen = (int)file.length();
      }
      else
      {
        String head = "-----BEGIN CERTIFICATE-----\n";
        String end = "\n-----END CERTIFICATE-----";
        fos.write(head.getBytes());
        // Android DEFAULT Base64 flags add line breaks. Encoded text is longer than the input, so
        // the length check after the header and footer are subtracted passes once the writes
        // complete.
        String certStr = Base64.encodeToString(cert, 0);
        fos.write(certStr.getBytes());
        fos.write(end.getBytes());
        writeLen = (int)(file.length() - head.getBytes().length - end.getBytes().length);
      }
      if (writeLen < cert.length) {
        return false;
      }
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
      return false;
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return false;
    }
    finally
    {
      try
      {
        if (fos != null) {
          fos.close();
        }
      }
      catch (IOException e3)
      {
        e3.printStackTrace();
        return false;
      }
    }
    return true;
  }
  
  /**
   * The alias is resolved to its stored key name, and SSLApi runs the private-key decryption
   * through a KeyEngine bound to that name. Returns null when SSLApi returns null.
   */
  public byte[] decrypt(String keyName, byte[] data)
    throws SDKException
  {
    byte[] temp = null;
    Log.d(TAG, "decrypt=" + keyName + ", " + StringUtil.byte2HexStr(data));
    if ((keyName == null) || (data == null)) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    String real = getPrivateKeyName(keyName);
    Log.i(TAG, "real key name=" + real);
    
    KeyEngine gmsm = new KeyEngine(real);
    
    temp = SSLApi.getInstance().privateKeyDecrypt(gmsm, data);
    if (temp != null)
    {
      Log.i(TAG, "the plain length=" + temp.length);
      return temp;
    }
    Log.e(TAG, "decrypt failed");
    return null;
  }
  
  public boolean deleteCertificate(int type, String certName)
    throws SDKException
  {
    Log.d(TAG, "deleteCertificate=" + type + ", " + certName);
    // Only types 2, 3 and 4 can be deleted; terminal-owner certificates (1) are rejected as a
    // parameter error.
    if (((type != 3) && (type != 4) && (type != 2)) || (certName == null)) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    String dirPath = checkCertStorageFile(type);
    String savePath = dirPath + "/" + certName + ".pem";
    Log.d(TAG, "file path = " + savePath);
    
    File file = new File(savePath);
    if (!isInsideDir(dirPath, file)) {
      return false;
    }
    // A certificate that does not exist returns false instead of throwing.
    if (!file.exists()) {
      return false;
    }
    return file.delete();
  }
  
  /**
   * UTF-8 bytes of the mapped name identify the key to the secure store; the store's boolean
   * result is returned.
   */
  public boolean deleteKeyPair(String keyName)
    throws SDKException
  {
    if (keyName == null) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    try
    {
      String real = getPrivateKeyName(keyName);
      Log.i(TAG, "real key name=" + real);
      
      return SafetyCertification.getInstance().deletePrivateKey(real.getBytes("UTF-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
      throw new SDKException(SDKException.TERMINAL_CMD_RSP_CODE_ERR_OTHER);
    }
  }
  
  /**
   * Pads plain into the 256-byte block from packetPKCS1Data and runs a private-key operation on it
   * under the mapped name. The name is encoded in GBK here and in loadRsaPrivateCrtKey but UTF-8
   * elsewhere; both give the same bytes for ASCII names.
   */
  public byte[] encrypt(String keyName, byte[] plain)
    throws SDKException
  {
    Log.d(TAG, "encrypt=" + keyName + ", " + StringUtil.byte2HexStr(plain));
    if ((keyName == null) || (plain == null)) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    String real = getPrivateKeyName(keyName);
    Log.i(TAG, "real key name=" + real);
    
    new KeyEngine(real);
    
    byte[] temp = packetPKCS1Data(plain);
    
    OperationResult result = null;
    try
    {
      result = SafetyCertification.getInstance().privateKeyOperation((byte)2, (byte)1, real.getBytes("GBK"), temp);
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
    // An encoding failure leaves result null, so it ends in the same null return as an operation
    // failure.
    if ((result != null) && (result.getData() != null))
    {
      Log.i(TAG, "cipher result=" + StringUtil.byte2HexStr(result.getData()));
      return result.getData();
    }
    Log.e(TAG, "encrypt failed");
    return null;
  }
  
  /**
   * Reads the public modulus and exponent of the mapped key pair and builds a request with a fixed
   * subject. A KeyEngine bound to the same name goes into the parameters. Returns SSLApi's encoded
   * request, or null when it returns null or the name cannot be encoded.
   */
  public byte[] generateCSR(String keyName)
    throws SDKException
  {
    byte[] rsaCsr = null;
    Log.d(TAG, "generateCSR=" + keyName);
    if (keyName == null) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    String real = getPrivateKeyName(keyName);
    Log.i(TAG, "real key name=" + real);
    try
    {
      PbpvKeyPair keyPair = SafetyCertification.getInstance().getKeyPair((byte)2, real.getBytes("UTF-8"));
      
      KeyEngine gmsm = new KeyEngine(real);
      String CN = "CN=EXAMPLE CA,O=EXAMPLE,C=CN";
      
      X509RSACsrParam x509RSACsrParam = new X509RSACsrParam(keyPair.getPublicKey(), keyPair.getPublicKeyExponent(), 6, CN, gmsm);
      
      rsaCsr = SSLApi.getInstance().createReq(x509RSACsrParam);
      if (rsaCsr != null)
      {
        Log.i(TAG, new String(rsaCsr));
        
        return rsaCsr;
      }
      Log.e(TAG, "create req null");
      return null;
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
    return null;
  }
  
  /**
   * keyLength is in bits and reaches the store in bytes: 2048 becomes 256. Returns 0 on success,
   * -1 when the store reports failure, and -2 when an SDKException or encoding error is caught.
   * Only a null name or a negative length throws.
   */
  public int generateKeyPair(String keyName, int keyLength)
    throws SDKException
  {
    Log.d(TAG, "generateKeyPair=" + keyName + ", " + keyLength);
    long sTime = System.currentTimeMillis();
    if ((keyName == null) || (keyLength < 0)) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    try
    {
      String real = getPrivateKeyName(keyName);
      Log.i(TAG, "real key name=" + real);
      
      boolean flag = SafetyCertification.getInstance().createKeyPair((byte)2, keyLength / 8, real.getBytes("UTF-8"));
      if (!flag)
      {
        Log.e(TAG, "生成公私钥对失败");
        return -1;
      }
      Log.i(TAG, "use time=" + (System.currentTimeMillis() - sTime));
      return 0;
    }
    catch (SDKException e)
    {
      e.printStackTrace();
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
    return -2;
  }
  
  public byte[] generateRandom(int length)
    throws SDKException
  {
    return new KeyEngine(null).getRandom(length);
  }
  
  /**
   * Finds the file whose name, with ".pem" removed, equals certName. Returns null when none
   * matches; an I/O error while reading or closing also returns null. Format 0 returns the stored
   * bytes as they are. Format 1 removes the BEGIN/END lines and Base64-decodes the rest, reversing
   * writeCertData's format 1.
   */
  public byte[] getCertificate(int type, String certName, int format)
    throws SDKException
  {
    Log.d(TAG, "getCertificate=" + type + ", " + certName + ", " + format);
    if (((type != 1) && (type != 3) && (type != 4) && (type != 2)) || (certName == null) || ((format != 0) && (format != 1))) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    String type_path = checkCertStorageFile(type);
    if (type_path == null) {
      return null;
    }
    File dir = new File(type_path);
    Log.d(TAG, "file path = " + dir.getAbsolutePath());
    
    File[] certs = dir.listFiles();
    
    File getFile = null;
    for (File temp : certs)
    {
      Log.i(TAG, "file name=" + temp.getName());
      String tempName = temp.getName().replace(".pem", "");
      if (tempName.equals(certName))
      {
        getFile = temp;
        break;
      }
    }
    if (getFile == null) {
      return null;
    }
    byte[] ret = null;
    FileInputStream fis = null;
    try
    {
      fis = new FileInputStream(getFile);
      byte[] buffer = new byte[(int)getFile.length()];
      fis.read(buffer, 0, buffer.length);
      if (format == 0)
      {
        ret = buffer;
        Log.i(TAG, "get " + certName + ".pem=\n" + StringUtil.byteToStr(buffer));
      }
      else
      {
        String str = StringUtil.byteToStr(buffer);
        String head = "-----BEGIN CERTIFICATE-----\n";
        String end = "\n-----END CERTIFICATE-----";
        str = str.replace(head, "");
        str = str.replace(end, "");
        
        ret = Base64.decode(str, 0);
        Log.i(TAG, "get " + certName + ".der=\n" + StringUtil.byte2HexStr(ret));
      }
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
      return null;
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return null;
    }
    finally
    {
      try
      {
        if (fis != null) {
          fis.close();
        }
      }
      catch (IOException e)
      {
        e.printStackTrace();
        return null;
      }
    }
    return ret;
  }
  
  public byte[] getEncryptedUniqueCode(byte enType, byte identification, byte[] str)
    throws Exception
  {
    return SerialNumberOperation.getInstance().getEncryptedSn(enType, identification, str);
  }
  
  /**
   * Stores the certificate under certId in the public-key directory (type 2); keyName is only
   * checked for null and passed along.
   */
  public boolean injectPublicKeyCertificate(String certId, String keyName, byte[] cert, int format)
    throws SDKException
  {
    Log.d(TAG, "injectPublicKeyCertificate=" + certId + ", " + keyName + ", " + cert + ", " + format);
    if ((certId == null) || (keyName == null) || (cert == null) || ((format != 0) && (format != 1))) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    return writeCertData(2, certId, keyName, cert, format);
  }
  
  /**
   * Accepts terminal-owner, app-root and comm-root types; public-key certificates go through
   * injectPublicKeyCertificate instead.
   */
  public boolean injectRootCertificate(int type, String certId, byte[] cert, int format)
    throws SDKException
  {
    Log.d(TAG, "injectRootCertificate=" + type + ", " + certId + ", " + cert + ", " + format);
    if (((type != 1) && (type != 3) && (type != 4)) || (certId == null) || (cert == null) || ((format != 0) && (format != 1))) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    return writeCertData(type, certId, null, cert, format);
  }
  
  /**
   * The GPIO value is read only for logging; the answer comes from the system service via
   * mContext. A RemoteException gives false.
   */
  public boolean isTampered()
    throws SDKException
  {
    Log.d(TAG, "isTampered()");
    
    String security = TerminalManager.getInstance().getSafeGpioValue();
    Log.d(TAG, "security=" + security);
    
    SoSDKManager mSoSDKManager = (SoSDKManager)mContext.getSystemService("SoSDKService");
    try
    {
      return mSoSDKManager.getK21SecurityStatus();
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return false;
  }
  
  /**
   * Imports an RSA CRT private key into the secure store under the alias's mapped name, creating
   * the mapping if needed.
   */
  public int loadRsaPrivateCrtKey(String keyName, RSAPrivateCrtKeySpec rsaPrivateCrtKeySpec)
    throws SDKException, UnsupportedEncodingException
  {
    String newKeyName = getPrivateKeyName(keyName);
    
    return SafetyCertification.getInstance().loadRsaPrivateCrtKey(newKeyName.getBytes("GBK"), rsaPrivateCrtKeySpec);
  }
  
  /**
   * Returns every file name in the type's directory with ".pem" removed, in the order File.list
   * gives them.
   */
  public String[] queryCertificates(int type)
    throws SDKException
  {
    Log.d(TAG, "queryCertificates=" + type);
    if ((type != 1) && (type != 3) && (type != 4) && (type != 2)) {
      throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
    }
    String type_path = checkCertStorageFile(type);
    
    File dir = new File(type_path);
    
    String[] list = dir.list();
    for (int i = 0; i < list.length; i++)
    {
      list[i] = list[i].replace(".pem", "");
      Log.i(TAG, "cert name = " + list[i]);
    }
    return list;
  }
  
  /**
   * Always reports 20480 regardless of actual storage.
   */
  public long getFreeSpace()
    throws SDKException
  {
    return 20480L;
  }
}
