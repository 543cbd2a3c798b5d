package unnamed;

public final class FileSizeRecord {
   public final String path;
   public final String size;
   public final boolean equals(Object obj) {
       if (this != obj)  {
           if (obj instanceof FileSizeRecord)  {
               FileSizeRecord other = (FileSizeRecord)obj;
               if (StringUtils2.equal(this.path, other.path) && StringUtils2.equal(this.size, other.size)) {
                   return true;
               }
           }

          return false;
       } else {
          return true;
       }
   }
   /**
    * Neither field can be null, because the constructor rejects nulls. For example, path "a" and
    * size "1" hash to 97*31+49 = 3056.
    */
   public final int hashCode() {
       String pathValue = this.path;
       int sizeHash = 0;
       int pathHash;
      if(pathValue != null) {
         pathHash = pathValue.hashCode();
      } else {
         pathHash = 0;
      }

       String sizeValue = this.size;
      if(sizeValue != null) {
         sizeHash = sizeValue.hashCode();
      }

       return pathHash * 31 + sizeHash;
   }
   public final String toString() {
      return "File(path=" + this.path + ", size=" + this.size + ')';
   }

   public FileSizeRecord(String path, String size) {
      super();
      // Calling getClass() throws NullPointerException for a null argument, so both fields are
      // always non-null.
      path.getClass();
      size.getClass();

       this.path = path;
       this.size = size;
   }
}
