package app.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
  /**
   * 分享文件
   *
   * @param context     上下文
   * @param shareLabel  分享label
   * @param shareObject 要分享的文件
   */
  public static void shareFile(@NonNull Context context, @NonNull String shareLabel,
      @NonNull File shareObject) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    // The MIME type is derived from the file's absolute path by FileUtils rather than fixed as in
    // the image and video methods.
    intent.setType(FileUtils.getMimeType(context, shareObject.getAbsolutePath()));
    intent.putExtra(Intent.EXTRA_STREAM, FileUtils.getFileUri(shareObject, context));
    // Passing true marks the intent as carrying a stream, so startChooser adds the read grant on N
    // and later.
    startChooser(context, intent, shareLabel, true);
  }

  /**
   * 分享文件
   *
   * @param context     上下文
   * @param shareLabel  分享label
   * @param shareObject 要分享的文件
   * @param mimeType    文件的mimeType
   */
  public static void shareFileWithType(@NonNull Context context,
      @NonNull String shareLabel,
      @NonNull File shareObject,
      @NonNull String mimeType) {
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    // Uses the caller's MIME type instead of deriving one from the path.
    shareIntent.setType(mimeType);
    shareIntent.putExtra(Intent.EXTRA_STREAM, FileUtils.getFileUri(shareObject, context));
    startChooser(context, shareIntent, shareLabel, true);
  }

  /**
   * 分享图片
   *
   * @param context     上下文
   * @param shareLabel  分享label
   * @param shareObject 要分享的图片
   */
  public static void shareImage(@NonNull Context context, @NonNull String shareLabel,
      @NonNull File shareObject) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/*");
    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri = FileUtils.getImageUri(context, shareObject);
    } else {
      uri = Uri.fromFile(shareObject);
    }
    // A null URI means nothing is shared and no chooser appears.
    if (uri != null) {
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      startChooser(context, intent, shareLabel, true);
    }
  }

  /**
   * 分享图片
   *
   * @param context      上下文
   * @param shareLabel   分享label
   * @param shareObjects 要分享的图片
   */
  public static void shareImages(@NonNull Context context, @NonNull String shareLabel,
      @NonNull List<File> shareObjects) {
    Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
    intent.setType("image/*");
    ArrayList<Uri> uris = new ArrayList<>();
    for (File file : shareObjects) {
      Uri uri;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri = FileUtils.getImageUri(context, file);
      } else {
        uri = Uri.fromFile(file);
      }
      // Files with no URI are dropped; for example, three files with one null URI share only two.
      if (uri != null) {
        uris.add(uri);
      }
    }
    // An empty input list, or one where every URI was null, launches nothing.
    if (uris.size() > 0) {
      intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
      startChooser(context, intent, shareLabel, true);
    }
  }

  /**
   * 分享文本
   *
   * @param context    上下文
   * @param shareLabel 分享label
   * @param shareText  要分享的文本
   */
  public static void shareText(@NonNull Context context, @NonNull String shareLabel,
      @NonNull String shareText) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, shareText);
    // False because text carries no URI, so no read permission is granted.
    startChooser(context, intent, shareLabel, false);
  }

  /**
   * 分享视频
   *
   * @param context     上下文
   * @param shareLabel  分享label
   * @param shareObject 要分享的视频
   */
  public static void shareVideo(@NonNull Context context, @NonNull String shareLabel,
      @NonNull File shareObject) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("video/*");
    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri = FileUtils.getVideoUri(context, shareObject);
    } else {
      uri = Uri.fromFile(shareObject);
    }
    if (uri != null) {
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      startChooser(context, intent, shareLabel, true);
    }
  }

  private static void startChooser(Context context, Intent intent, String shareLabel,
      boolean isFile) {
    if (isFile && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 提供临时权限
    }
    // Starting an activity from a non-Activity context such as an Application or Service requires
    // NEW_TASK, or startActivity throws.
    if (!(context instanceof Activity)) {
      // context如果不是Activity的话需要加这个
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(Intent.createChooser(intent, shareLabel));
  }
}
