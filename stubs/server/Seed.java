// Stand-in for the app's backend (the real server can't be had here): the shapes of seed.json,
// read with Gson. Field names are the JSON keys of the seed file.
package server;

import java.util.ArrayList;
import java.util.List;

final class Seed {
    Version latestVersion;
    List<Site> sites = new ArrayList<>();
    List<Record> records = new ArrayList<>();

    /** The newest app build; "forced" makes the update mandatory. */
    static final class Version {
        String id;
        String version;
        boolean forced;
        String url;
    }

    /** A tenant; its users are the staff accounts that may log into it. */
    static final class Site {
        String siteId;      // numeric, the app parses it as int
        String siteName;
        String host;
        List<User> users = new ArrayList<>();
    }

    /** A staff account inside one site; the phone ties accounts of several sites together. */
    static final class User {
        String userId;      // numeric, the app reads the user id as int
        String phone;
        String username;
        String lastLoginAt; // ISO instant, e.g. 2024-05-20T01:30:00.000Z
        String createdAt;
        transient Site site;
    }

    /** One call record; times are ISO instants, answer/end absent for an unanswered call. */
    static final class Record {
        String siteId;
        String userId;
        String portalCall;
        String contact;
        String company;
        String calledPhone;
        String start;
        String answer;
        String end;
        String result;      // 正常接通 / 无人接听 / 呼叫中
        String recordFile;  // recording already received, if any
        long recordSize = -1;
    }
}
