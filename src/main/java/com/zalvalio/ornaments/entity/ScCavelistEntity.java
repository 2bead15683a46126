/* The user's vaults (scCavelist); each ListDTO is passed between screens as a Serializable extra. */
package com.zalvalio.ornaments.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Only ListDTO implements Serializable; DataDTO and the outer class do not. So single vault rows
 * can be passed that way, but the whole list holder cannot.
 */
public class ScCavelistEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape, and adding,
         * removing or retyping a field changes it. Every field is a String or an int, which keeps
         * the object serializable; a new field of a non-serializable type would make writing it
         * fail.
         */
        public static class ListDTO implements Serializable {
            private String caveCode;
            private String caveName;
            private String areaCode;
            private String areaNames;
            private String caveAddress;
            /**
             * caveGpsx and caveGpsy keep the coordinates as text, so any code that uses them as
             * numbers has to parse them and cope with null or blank values.
             */
            private String caveGpsx;
            private String caveGpsy;
            /**
             * isDefault is an int flag rather than a boolean, and is 0 on a new instance.
             */
            private int isDefault;

            public String getCaveCode() {
                return caveCode;
            }

            public void setCaveCode(String caveCode) {
                this.caveCode = caveCode;
            }

            public String getCaveName() {
                return caveName;
            }

            public void setCaveName(String caveName) {
                this.caveName = caveName;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(String areaNames) {
                this.areaNames = areaNames;
            }

            public String getCaveAddress() {
                return caveAddress;
            }

            public void setCaveAddress(String caveAddress) {
                this.caveAddress = caveAddress;
            }

            public String getCaveGpsx() {
                return caveGpsx;
            }

            public void setCaveGpsx(String caveGpsx) {
                this.caveGpsx = caveGpsx;
            }

            public String getCaveGpsy() {
                return caveGpsy;
            }

            public void setCaveGpsy(String caveGpsy) {
                this.caveGpsy = caveGpsy;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
