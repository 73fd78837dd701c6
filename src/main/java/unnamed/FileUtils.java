/*
 * Small file helpers: cache image paths, existence checks that can accept or reject folders,
 * appending lines to a text file, and reading a .txt file with all whitespace removed. The append
 * helpers create missing folders and files before writing. The read helpers return an empty string
 * instead of failing.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

/**
 * Description :文件工具类
 */
public class FileUtils {

    public static File getPicFile(Context context, String filename) {
        // Gives the same path as getPicCacheFile; neither method deletes an existing file.
        return getCacheFileOptionallyClearing(context, filename, false);
    }

    public static File getPicCacheFile(Context context, String filename) {
        return getCacheFileOptionallyClearing(context, filename, false);
    }

    /**
     * The name is filename + "pic.jpg" inside the app cache directory, so "avatar" becomes
     * "avatarpic.jpg". When clear is true, any existing file is deleted. The file itself is never
     * created here.
     */
    public static File getCacheFileOptionallyClearing(Context context, String filename, boolean clear) {
        File file = new File(context.getCacheDir(), filename + "pic" + ".jpg");
        if (clear) {
            com.blankj.utilcode.util.FileUtils.delete(file);
        }
        return file; //返回图片路径等
    }

    /**
     * 检测指定路径下文件是否存在(文件或文件夹)
     *
     * @param file 完整文件路径
     */
    public static boolean fileExists(File file) {
        return fileExists(file, true);
    }

    /**
     * 检测指定路径下文件是否存在(文件或文件夹)
     *
     * @param file 完整文件路径
     */
    public static boolean fileExists(String file) {
        return fileExists(new File(file), true);
    }

    public static boolean fileExists(String file, boolean allowFolder) {
        return fileExists(new File(file), allowFolder);
    }

    /**
     * 检测指定路径下文件是否存在(文件或文件夹)
     *
     * @param file        完整文件路径
     * @param allowFolder 如果是文件夹,allowFolder为true则返回存在,为false则返回false
     */
    public static boolean fileExists(File file, boolean allowFolder) {
        try {
            // With allowFolder true, an existing path of either kind counts. With it false, the
            // path must exist and not be a directory. Any exception, such as a null file, gives
            // false.
            if (allowFolder) {
                if (!file.exists() && !file.isDirectory()) {
                    return false;
                }
            } else if (!file.exists() || file.isDirectory()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * 往指定path文件(文章名.txt)中写入string,如果不存在则先创建
     *
     * @param instring string
     * @param path     文件path"userdata/alluserdevice/"
     * @param filename 文件名"maputil.txt"
     */

    public static void appendToFile(String instring, String path, String filename) {
        // path and filename are joined with no separator, so path must end with one, e.g.
        // "userdata/" + "log.txt".
        createFile(path, filename);

        String filestr = path + filename;
        // Each call appends one line ending in CRLF.
        String strTxt = instring + "\r\n";
        try {
            File file = new File(filestr);
            if (!file.exists()) {
                Logger.error("Create the file:" + filestr);
                // createDirectory makes only the last folder, so this mkdirs covers missing parent
                // folders.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // "rwd" mode writes the content to storage synchronously. Seeking to the current
            // length makes the write an append.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            try {
                raf.seek(file.length());
                raf.write(strTxt.getBytes());
            } finally {
                raf.close();
            }
        } catch (Exception e) {
            // Errors are only logged, so callers cannot tell whether the line was written.
            Logger.error("Error on write File:" + e);
        }
    }

    //创建文件方法
    private static File createFile(String path, String filename) {
        //创建文件路径
        createDirectory(path);

        // Returns the File object even when creation failed; the failure is only printed.
        File myfile = null;
        try {
            myfile = new File(path + filename);
            if (!myfile.exists()) {
                myfile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myfile;

    }

    //创建文件夹(path)
    private static void createDirectory(String path) {
        // mkdir creates just the final folder, so a path with missing parents is left uncreated
        // here.
        try{
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
        }catch (Exception e) {
            Logger.error("error:" + e);
        }
    }


    /**
     * 读取指定path文件(文章名.txt)的内容,去掉空格换行
     *
     * @param path 文件全路径
     */
    public static  String readFile(String path) {
        return readFile(new File(path));
    }

    /**
     * Only names ending in "txt" are read; a directory, or a file with any other name, yields "".
     * The file is read as UTF-8 line by line. A missing file is logged and gives "".
     */
    public static String readFile(File file) {
        String content = "";
        if (!file.isDirectory()) {  //检查此路径名的文件是否是一个目录
            if (file.getName().endsWith("txt")) {
                try {
                    InputStream instream = new FileInputStream(file);
                    try {
                        InputStreamReader inputreader = new InputStreamReader(instream, "UTF-8");
                        BufferedReader buffreader = new BufferedReader(inputreader);
                        String line;
                        //分行读取
                        while ((line = buffreader.readLine()) != null) {
                            content += line + "\n";
                        }
                    } finally {
                        instream.close();
                    }

                } catch (FileNotFoundException e) {
                    Logger.error("The File doesn't not exist.");
                } catch (IOException e) {
                    Logger.error("exception" + e.getMessage());
                }
            }

            // Removes every whitespace character, including the newlines added above, so "a b" and
            // "c" on two lines become "abc".
            return content.replaceAll("[\\s\t\n\r]", "");  //替换空格,tab,回车
        } else {
            return "";
        }

    }

}
