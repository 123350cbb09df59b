<?xml version="1.0" encoding="UTF-8"?>
<!--
  gui-java.xsl: turns the XML list replies of the appliance (requested with noxsl=1) into the
  "nodes" document that NodesList reads (NodeListXmlResponseFormatter, XSLManager):

    <nodes type=".."><node type=".." label=".."><fields label=".." type="..">
      <field key=".." label=".." value=".."/>...</fields></node>...</nodes>

  - A reply that already is a nodes document (the element lists) is copied unchanged.
  - A result set <resultSet_<tables>><row><table.column>value</table.column>...</row>
    <numRows/><ProductFlags/></resultSet_<tables>> gives one node per row and one field per
    column. The table below names, per result set, the node type (the DESCRIPTION of the node
    class objects.Mapping builds for it) and the field key of each column that the project's
    code reads by name; a column may turn a numeric value into the name the code compares with,
    and one column may give the node its label; m:extra adds an empty field the code reads on
    every row. Other columns keep their element name as key.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:exsl="http://exslt.org/common"
    xmlns:m="urn:gui-java-map"
    exclude-result-prefixes="exsl m">

  <xsl:output method="xml" encoding="UTF-8" indent="yes"/>

  <xsl:variable name="mapTree">
    <!-- Trustee > View Unapproved Trustees (objects/UnapprovedTrustee, TrusteeUnapprovedAdapter) -->
    <m:set root="resultSet_cdb_pending_trustees" type="trustee unapproved list">
      <m:col name="cdb_pending_trustees.tep_id" key="Trustee ID"/>
      <m:col name="cdb_pending_trustees.name" key="Trustee Label" label="yes"/>
      <m:col name="cdb_pending_trustees.description" key="Verifier"/>
      <m:col name="cdb_pending_trustees.state" key="State">
        <m:value n="0" text="tep_created"/>
        <m:value n="1" text="tap_created"/>
        <m:value n="2" text="tep_received"/>
        <m:value n="3" text="tap_received"/>
      </m:col>
    </m:set>
    <!-- user list (DataFort.askUsers, PackageUtil.getUsers; objects/NfsDomainUsers) -->
    <m:set root="resultSet_cdb_principal_cdb_domain" type="user list">
      <m:col name="cdb_principal.name" key="Username" label="yes"/>
      <m:col name="cdb_principal.domain_name" key="Domain"/>
      <m:col name="cdb_principal.fullname" key="Full Name"/>
      <m:col name="cdb_principal.name_id" key="Unix ID"/>
    </m:set>
    <!-- Keys > View Parent Keys (panels/configuration/KeymanDomainKeyList, KeyTags) -->
    <m:set root="resultSet_cdb_domainkey" type="keyman domainkey list">
      <m:col name="cdb_domainkey.dk_id" key="dk_id" label="yes"/>
      <m:col name="cdb_domainkey.rpk_id" key="rpk_id"/>
      <m:col name="cdb_domainkey.timestamp" key="Timestamp"/>
      <m:col name="cdb_domainkey.flags" key="Flags"/>
    </m:set>
    <!-- Security > View Group Review (panels/nas/GroupReviewPackage, GroupReviewApprovalPackage):
         users and groups waiting for review; every row has both name fields -->
    <m:set root="resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain" type="user group list">
      <m:col name="cdb_domain.name" key="Domain"/>
      <m:col name="cdb_group.name" key="Group"/>
      <m:col name="cdb_principal.name" key="New User Name" label="yes"/>
      <m:extra key="New Group Name"/>
    </m:set>
    <m:set root="resultSet_cdb_group_child_cdb_group_cdb_domain" type="group group list">
      <m:col name="cdb_domain.name" key="Domain"/>
      <m:col name="cdb_group.name" key="Group"/>
      <m:col name="cdb_group_child.name" key="New Group Name" label="yes"/>
      <m:extra key="New User Name"/>
    </m:set>
  </xsl:variable>
  <xsl:variable name="map" select="exsl:node-set($mapTree)/m:set"/>

  <xsl:template match="/nodes" priority="2">
    <xsl:copy-of select="."/>
  </xsl:template>

  <xsl:template match="/*">
    <xsl:variable name="root" select="local-name()"/>
    <xsl:variable name="set" select="$map[@root = $root]"/>
    <xsl:variable name="type">
      <xsl:choose>
        <xsl:when test="$set"><xsl:value-of select="$set/@type"/></xsl:when>
        <xsl:when test="starts-with($root, 'resultSet_')"><xsl:value-of select="substring-after($root, 'resultSet_')"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="$root"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <nodes type="{$type}">
      <xsl:for-each select="row">
        <xsl:variable name="labelColumn" select="$set/m:col[@label = 'yes']/@name"/>
        <node type="{$type}" label="{*[local-name() = $labelColumn]}">
          <fields label="{$type}" type="{$type}">
            <xsl:for-each select="*">
              <xsl:variable name="column" select="local-name()"/>
              <xsl:variable name="col" select="$set/m:col[@name = $column]"/>
              <xsl:variable name="value" select="normalize-space(.)"/>
              <xsl:variable name="key">
                <xsl:choose>
                  <xsl:when test="$col"><xsl:value-of select="$col/@key"/></xsl:when>
                  <xsl:otherwise><xsl:value-of select="$column"/></xsl:otherwise>
                </xsl:choose>
              </xsl:variable>
              <field key="{$key}" label="{$key}">
                <xsl:attribute name="value">
                  <xsl:choose>
                    <xsl:when test="$col/m:value[@n = $value]"><xsl:value-of select="$col/m:value[@n = $value]/@text"/></xsl:when>
                    <xsl:otherwise><xsl:value-of select="$value"/></xsl:otherwise>
                  </xsl:choose>
                </xsl:attribute>
              </field>
            </xsl:for-each>
            <xsl:for-each select="$set/m:extra">
              <field key="{@key}" label="{@key}" value=""/>
            </xsl:for-each>
          </fields>
        </node>
      </xsl:for-each>
    </nodes>
  </xsl:template>
</xsl:stylesheet>
