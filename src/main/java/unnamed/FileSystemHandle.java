/*
 * AutoCloseable interface giving access to four related objects through getters.
 */
package unnamed;

public interface FileSystemHandle extends AutoCloseable {
   xu1 getCache();

   px6 getPath();

   jl0 getSource();

   o53 getFileSystem();
}
