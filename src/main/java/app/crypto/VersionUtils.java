/*
 * Compares two version strings and returns a negative, zero or positive result like compareTo,
 * after removing spaces. When one string is a prefix of the other, isShortBigger decides the
 * result. Otherwise both are split on dots, and each segment is split into digit runs and single
 * other characters. Parts are compared numerically when both parse as ints, and as strings
 * otherwise; the first difference decides.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.List;

public class VersionUtils {
    public static int compareVersions(String version1, String version2, boolean isShortBigger) {
        version1 = version1.replaceAll(" ", "");
        version2 = version2.replaceAll(" ", "");
        // 完全相等
        if (version1.equals(version2)) {
            return 0;
        }
        // 如果1以2开头，由isShortBigger决定哪个版本高
        if (version1.startsWith(version2)) {
            // The prefix test is textual: "1.10" starts with "1.1" and ends here, without any
            // numeric comparison.
            return isShortBigger ? -1 : 1;
        }
        // 如果2以1开头，由isShortBigger决定哪个版本高
        if (version2.startsWith(version1)) {
            return isShortBigger ? 1 : -1;
        }
        // 不相等，我们取出包含.符号的，逐个比较
        String[] strings1 = version1.split("\\.");
        String[] strings2 = version2.split("\\.");
        // 取较短数组的长度
        int minLength = Math.min(strings1.length, strings2.length);
        // 循环逐个进行比较
        for (int i = 0; i < minLength; i++) {
            List<String> splits1 = splitVersionParts(strings1[i]);
            List<String> splits2 = splitVersionParts(strings2[i]);
            int minListSize = Math.min(splits1.size(), splits2.size());
            for (int j = 0; j < minListSize; j++) {
                String str1 = splits1.get(j);
                String str2 = splits2.get(j);
                Integer i1 = parseIntOrNull(str1);
                Integer i2 = parseIntOrNull(str2);
                int compareValue;
                if (i1 != null && i2 != null) {
                    // Only the sign is meaningful, because String.compareTo can return magnitudes
                    // other than one.
                    compareValue = i1.compareTo(i2);
                } else {
                    compareValue = str1.compareTo(str2);
                }
                if (compareValue != 0) {
                    // 若当前位不相等，就返回比较结果，不再进行比较了。否则继续比较
                    return compareValue;
                }
            }
        }
        return 0;
    }

    // 按数字和非数字切分，只有连续的数字会合并在一起
    private static List<String> splitVersionParts(String version) {
        ArrayList<String> rets = new ArrayList<>();
        StringBuilder ret = new StringBuilder();
        char[] chars = version.toCharArray();
        Boolean yesNo = null;
        for (char c : chars) {
            boolean now = c >= '0' && c <= '9';
            boolean isSame;
            if (yesNo == null) {
                yesNo = now;
                isSame = true;
            } else {
                isSame = yesNo && now;
                yesNo = now;
            }
            if (!isSame) {
                rets.add(ret.toString());
                ret.setLength(0);
            }
            ret.append(c);
        }
        rets.add(ret.toString());
        return rets;
    }

    private static Integer parseIntOrNull(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return null;
        }
    }
}
