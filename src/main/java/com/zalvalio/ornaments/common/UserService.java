/*
 * Subclasses the JPush JCommonService without adding or overriding any behaviour.
 */
package com.zalvalio.ornaments.common;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {

}
