/*
 * Serializable log record that carries who made a request (user id, name and ip), the url posted
 * to, a source code, a level code, and free-text request, response and error descriptions.
 * Constructors fill common subsets of these fields and setters fill the rest. SystemLogApi saves
 * and returns these records. Equality and hash rest on id alone.
 */
package dorvalio.dto;

import java.io.Serializable;

import mellevel.global.dto.base.BaseDomainDto;

public class SystemLogDto extends BaseDomainDto implements Serializable{

	/**
	 * Intended values for logType; the field is a plain String, so nothing limits it to these four
	 * codes.
	 */
	public static final String LOG_TYPE_INFO = "INFO";

	public static final String LOG_TYPE_ERROR = "ERROR";

	public static final String LOG_TYPE_DEBUG = "DEBUG";

	public static final String LOG_TYPE_TRACE = "TRACE";

	/**
	 * Intended values for logSource; as with logType, the field accepts any string.
	 */
	public static final String LOG_SOURCE_SUNING			=	"SUNING"    ;// - 苏宁
	public static final String LOG_SOURCE_JICAI				=	"JICAI"     ;// - 集采
	public static final String LOG_SOURCE_MARKETING			=	"MARKETING" ;// - 营销
	public static final String LOG_SOURCE_JINGDONG			=	"JINGDONG"  ;// - 京东
	public static final String LOG_SOURCE_ORACLE			=	"ORACLE"    ;// - Oracle
	public static final String LOG_SOURCE_AUTHIDENTITY		=	"AUTHIDENTITY" ;// - authIdentity
	public static final String LOG_SOURCE_PAYMENT	     	=	"PAYMENT"    ;// - Payment
	public static final String LOG_SOURCE_BANKSERVICE	    =	"BANKSERVICE"    ;// - 银行存管
	public static final String LOG_SOURCE_FLGSERVICE 	=	"FLGSERVICE"    ;



	/**
	 * The only field read by equals and hashCode, so two records with no id yet compare equal to
	 * each other whatever their other fields hold.
	 */
	private String id;

	private String userId;

	private String userName;

	private String ip;

	private String postUrl;
	
	private String logSource;

	private String logType;

	private String postDesc;
	
	private String returnDesc;

	private String errorDesc;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPostUrl() {
		return postUrl;
	}

	public void setPostUrl(String postUrl) {
		this.postUrl = postUrl;
	}

	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	public String getPostDesc() {
		return postDesc;
	}

	public void setPostDesc(String postDesc) {
		this.postDesc = postDesc;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public String getReturnDesc() {
		return returnDesc;
	}

	public void setReturnDesc(String returnDesc) {
		this.returnDesc = returnDesc;
	}

	public String getLogSource() {
		return logSource;
	}

	public void setLogSource(String logSource) {
		this.logSource = logSource;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass rather than instanceof, so an instance of a subclass never equals a plain
		// SystemLogDto even when the ids match.
		if (o == null || getClass() != o.getClass()) return false;

		SystemLogDto systemLog = (SystemLogDto) o;

		// Null-safe id comparison: a null id equals only another null id.
		return id != null ? id.equals(systemLog.id) : systemLog.id == null;

	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, which keeps hashCode consistent with equals, where two null ids
		// are equal.
		return id != null ? id.hashCode() : 0;
	}

	public  SystemLogDto() {
		
	}
	
	/**
	 * Each constructor sets only the fields it names and leaves the rest null; for example, new
	 * SystemLogDto(LOG_TYPE_ERROR, msg) leaves postUrl, logSource and the user fields null.
	 */
	public  SystemLogDto(String logType,String postDesc) {
		this.logType = logType;
		this.postDesc = postDesc;
	}
	
	public  SystemLogDto(String postUrl,String logType,String postDesc) {
		this.postUrl = postUrl;
		this.logType = logType;
		this.postDesc = postDesc;
	}
	
	/**
	 * The only constructor that sets logSource.
	 */
	public  SystemLogDto(String postUrl,String logSource,String logType,String postDesc) {
		this.postUrl = postUrl;
		this.logSource = logSource;
		this.logType = logType;
		this.postDesc = postDesc;
	}
	
	/**
	 * Sets the user, ip, url, type and request and error text, but not logSource, returnDesc or
	 * id; those have to be set through setters afterwards.
	 */
	public  SystemLogDto(String UserId,String UserName,String IP,String postUrl,String logType,String postDesc,String errorDesc) {
		this.userId = UserId;
		this.userName = UserName;
		this.ip = IP;
		this.postUrl = postUrl;
		this.logType = logType;
		this.postDesc = postDesc;
		this.errorDesc = errorDesc;
	}
}
