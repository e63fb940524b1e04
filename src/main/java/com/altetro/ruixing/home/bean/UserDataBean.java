/*
 * Wraps a single UserData that holds an id, a display name and a login name, all plain strings
 * with no checks.
 */
package com.altetro.ruixing.home.bean;

public class UserDataBean {
    private UserData Data;

    public UserData getData() {
        return Data;
    }

    public void setData(UserData data) {
        Data = data;
    }

    /**
     * Static nested, so a UserData can be built without an enclosing UserDataBean; the Data field
     * stays null until setData is called.
     */
    public static class UserData {
        private String Id;
        private String name;
        private String LoginName;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getLoginName() {
            return LoginName;
        }

        public void setLoginName(String loginName) {
            LoginName = loginName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
