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
    every row, and m:add a field whose value joins two columns (col1, sep, col2), or an empty
    one. Other columns keep their element name as key.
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
    <!-- Trustee > View Trustees, Export Trustee Keys (objects/Trustee, TrusteeListWithoutOptionsPackage) -->
    <m:set root="resultSet_cdb_trustee_link_key" type="trustee list">
      <m:col name="cdb_trustee_link_key.lk_id" key="Trustee ID"/>
      <m:col name="cdb_trustee_link_key.trustee_name" key="Trustee Label" label="yes"/>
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
    <!-- ================= topology views (components/topology, objects/*, panels/nas|san|iscsi) ================= -->
    <!-- SAN collections: host / device / fccryptainer / pool group list (Move to menus, filters) -->
    <m:set root="resultSet_cdb_collection" type="collection">
      <m:col name="cdb_collection.rid" key="Collection Record ID"/>
      <m:col name="cdb_collection.name" key="Name" label="yes"/>
    </m:set>
    <!-- host group host list -->
    <m:set root="resultSet_cdb_fc_client_cdb_collection_item_cdb_collection" type="host group host list">
      <m:col name="cdb_fc_client.rid" key="Host Record ID"/>
      <m:col name="cdb_fc_client.port_wwn" key="Host Port WWN"/>
      <m:col name="cdb_fc_client.node_wwn" key="Node WWN"/>
      <m:col name="cdb_fc_client.name" key="Name" label="yes"/>
      <m:col name="cdb_fc_client.df_client_hba" key="Discovering WWN"/>
      <m:col name="cdb_collection.rid" key="Collection Record ID"/>
      <m:col name="cdb_collection.name" key="Collection Name"/>
    </m:set>
    <!-- device group device list -->
    <m:set root="resultSet_cdb_fc_device_cdb_collection_item_cdb_collection" type="device group device list">
      <m:col name="cdb_fc_device.rid" key="Device Record ID"/>
      <m:col name="cdb_fc_device.port_wwn" key="Device Port WWN"/>
      <m:col name="cdb_fc_device.name" key="Name" label="yes"/>
      <m:col name="cdb_fc_device.df_storage_hba" key="Discovering WWN"/>
      <m:col name="cdb_collection.rid" key="Collection Record ID"/>
      <m:col name="cdb_collection.name" key="Collection Name"/>
    </m:set>
    <!-- pool group pool list -->
    <m:set root="resultSet_cdb_fc_pool_cdb_collection_item_cdb_collection" type="pool group pool list">
      <m:col name="cdb_fc_pool.rid" key="Pool Record ID"/>
      <m:col name="cdb_fc_pool.pool_label" key="Pool Label" label="yes"/>
      <m:col name="cdb_fc_pool.name" key="Pool Name"/>
      <m:col name="cdb_collection.rid" key="Collection Record ID"/>
      <m:col name="cdb_collection.name" key="Collection Name"/>
    </m:set>
    <!-- fccryptainer group fccryptainer list -->
    <m:set root="resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey_cdb_collection_item_cdb_collection" type="fccryptainer group fccryptainer list">
      <m:col name="cdb_fc_container.container_id" key="Cryptainer Record ID"/>
      <m:col name="cdb_fc_container.description" key="Description" label="yes"/>
      <m:col name="cdb_collection.rid" key="Collection Record ID"/>
      <m:col name="cdb_collection.name" key="Collection Name"/>
    </m:set>
    <!-- fccryptainer perm list (grants of hosts to cryptainers) -->
    <m:set root="resultSet_cdb_fc_acl_cdb_fc_container_cdb_fc_client_cdb_fc_site_info_cdb_fc_disk_cdb_fc_containerkey" type="fccryptainer perm list">
      <m:col name="cdb_fc_acl.port_wwn" key="Host Port WWN"/>
      <m:col name="cdb_fc_acl.container_id" key="Cryptainer Record ID"/>
      <m:col name="cdb_fc_client.name" key="Name" label="yes"/>
      <m:col name="cdb_fc_disk.rid" key="Disk Record ID"/>
      <m:col name="cdb_fc_disk.host_port_wwn" key="Disk Host Port WWN"/>
    </m:set>
    <!-- fccryptainer path (cryptainer to disk) -->
    <m:set root="resultSet_cdb_fc_container_cdb_fc_disk_cdb_containerkey_cdb_fc_containerkey_cdb_fc_device" type="fccryptainer path">
      <m:col name="cdb_fc_container.container_id" key="Cryptainer Record ID"/>
      <m:col name="cdb_fc_container.description" key="Description" label="yes"/>
      <m:col name="cdb_fc_disk.rid" key="Disk Record ID"/>
      <m:col name="cdb_fc_disk.port_wwn" key="Disk Port WWN"/>
      <m:col name="cdb_fc_disk.host_port_wwn" key="Disk Host Port WWN"/>
      <m:col name="cdb_fc_disk.lun" key="Disk LUN"/>
      <m:col name="cdb_fc_device.port_wwn" key="Device Port WWN"/>
    </m:set>
    <!-- fccryptainer rekey list -->
    <m:set root="resultSet_cdb_fc_cntnr_key_change_cdb_containerkey_cdb_fc_containerkey_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey" type="fccryptainer rekey list">
      <m:col name="cdb_fc_cntnr_key_change.container_id" key="Cryptainer Record ID" label="yes"/>
      <m:col name="cdb_fc_cntnr_key_change.status" key="Status">
        <m:value n="1" text="pending"/>
        <m:value n="2" text="rekeying"/>
        <m:value n="3" text="paused"/>
        <m:value n="4" text="done"/>
      </m:col>
      <m:col name="cdb_fc_cntnr_key_change.error" key="Rekey Error Code"/>
      <m:col name="cdb_fc_cntnr_key_change.progress" key="Progress"/>
    </m:set>
    <!-- fcsite list (filters, Add Host, Map Disk) -->
    <m:set root="resultSet_cdb_fc_site_info" type="fcsite list">
      <m:col name="cdb_fc_site_info.fc_site_name" key="FC Site Name" label="yes"/>
      <m:col name="cdb_fc_site_info.client_port_wwn" key="Host Port WWN"/>
      <m:col name="cdb_fc_site_info.client_node_wwn" key="Host Node WWN"/>
      <m:col name="cdb_fc_site_info.storage_port_wwn" key="Storage Port WWN"/>
      <m:col name="cdb_fc_site_info.storage_node_wwn" key="Storage Node WWN"/>
    </m:set>
    <!-- host auth list (objects/SanHostAuthentication) -->
    <m:set root="resultSet_cdb_fc_auth_cdb_fc_client" type="host auth list">
      <m:col name="cdb_fc_auth.port_wwn" key="Host Port WWN"/>
      <m:col name="cdb_fc_client.name" key="Name" label="yes"/>
      <m:col name="cdb_fc_auth.flags" key="Authentication Set"/>
    </m:set>
    <!-- pool perm list -->
    <m:set root="resultSet_cdb_fc_pool_acl" type="pool perm list">
      <m:col name="cdb_fc_pool_acl.port_wwn" key="Host Port WWN"/>
      <m:col name="cdb_fc_pool_acl.pool_label" key="Pool Label" label="yes"/>
    </m:set>
    <!-- disk list (Create All Cryptainers, restore) -->
    <m:set root="resultSet_cdb_fc_disk" type="disk list">
      <m:col name="cdb_fc_disk.rid" key="Disk Record ID"/>
      <m:col name="cdb_fc_disk.port_wwn" key="Disk Port WWN"/>
      <m:col name="cdb_fc_disk.host_port_wwn" key="Host Port WWN"/>
      <m:col name="cdb_fc_disk.lun" key="LUN"/>
      <m:col name="cdb_fc_disk.name" key="Name" label="yes"/>
      <m:col name="cdb_fc_disk.df_storage_hba" key="Discovering WWN"/>
    </m:set>
    <!-- iSCSI: iscsi cryptainer perm list -->
    <m:set root="resultSet_iscsi_acl" type="iscsi cryptainer perm list">
      <m:col name="iscsi_acl.cryptainer_id" key="Cryptainer Record ID"/>
      <m:col name="iscsi_acl.init_name" key="Initiator Name" label="yes"/>
    </m:set>
    <!-- iscsi initiator list -->
    <m:set root="resultSet_iscsi_initiator" type="iscsi initiator list">
      <m:col name="iscsi_initiator.rid" key="Record ID"/>
      <m:col name="iscsi_initiator.init_name" key="Initiator Name" label="yes"/>
      <m:col name="iscsi_initiator.init_alias" key="Alias"/>
    </m:set>
    <!-- iscsi target list (Add Initiator Group's targets) -->
    <m:set root="resultSet_iscsi_target" type="iscsi target list">
      <m:col name="iscsi_target.rid" key="Record ID"/>
      <m:col name="iscsi_target.tgt_name" key="Target Name" label="yes"/>
      <m:col name="iscsi_target.tgt_alias" key="Alias"/>
    </m:set>
    <!-- iscsi cryptainer list -->
    <m:set root="resultSet_iscsi_crypt_cdb_containerkey_iscsi_crypt_key" type="iscsi cryptainer list">
      <m:col name="iscsi_crypt.rid" key="Cryptainer Record ID"/>
      <m:col name="iscsi_crypt.name" key="iSCSI Cryptainer Name" label="yes"/>
      <m:col name="iscsi_crypt.tgt_name" key="Target Name"/>
      <m:col name="iscsi_crypt.owner_name" key="Owner"/>
      <m:col name="iscsi_crypt.lun" key="LUN"/>
    </m:set>
    <!-- iscsi lu list -->
    <m:set root="resultSet_iscsi_lu" type="iscsi lu list">
      <m:col name="iscsi_lu.rid" key="Record ID"/>
      <m:col name="iscsi_lu.name" key="Name" label="yes"/>
      <m:col name="iscsi_lu.tgt_name" key="Target Name"/>
      <m:col name="iscsi_lu.owner_name" key="Owner"/>
      <m:col name="iscsi_lu.lun" key="LUN"/>
      <m:col name="iscsi_lu.cryptainer_id" key="Cryptainer Record ID"/>
    </m:set>
    <!-- NAS: cryptainer ip list (objects/CryptainerIpRestriction, dfpackages/filters/IPRestrictionFilter) -->
    <m:set root="resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server_cdb_ip_acl" type="cryptainer ip list">
      <m:col name="cdb_ip_acl.rid" key="Record ID"/>
      <m:col name="cdb_container_path.path" key="Path" label="yes"/>
      <m:col name="cdb_ip_acl.start_ip" key="IP Range Start"/>
      <m:col name="cdb_ip_acl.end_ip" key="IP Range End"/>
      <m:col name="cdb_ip_acl.op_bitmap" key="Permissions Map"/>
      <m:add key="IP Range" col1="cdb_ip_acl.start_ip" sep="-" col2="cdb_ip_acl.end_ip"/>
      <m:add key="Permissions"/>
      <m:add key="Host"/>
      <m:add key="NetGroup"/>
    </m:set>
    <!-- cryptainer rekey list (objects/Cryptainer, CryptainerRekey) -->
    <m:set root="resultSet_cdb_container_action_cdb_principal_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server" type="cryptainer rekey list">
      <m:col name="cdb_container.rid" key="Record ID"/>
      <m:col name="cdb_container_path.path" key="Path" label="yes"/>
      <m:col name="cdb_container_action.state" key="Status">
        <m:value n="0" text="queued"/>
        <m:value n="1" text="running"/>
        <m:value n="2" text="paused"/>
        <m:value n="3" text="completed"/>
      </m:col>
      <m:col name="cdb_container_action.result_string" key="Result"/>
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
        <xsl:variable name="row" select="."/>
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
            <xsl:for-each select="$set/m:add">
              <field key="{@key}" label="{@key}">
                <xsl:attribute name="value">
                  <xsl:if test="@col1">
                    <xsl:value-of select="normalize-space($row/*[local-name() = current()/@col1][1])"/>
                    <xsl:value-of select="@sep"/>
                    <xsl:value-of select="normalize-space($row/*[local-name() = current()/@col2][1])"/>
                  </xsl:if>
                </xsl:attribute>
              </field>
            </xsl:for-each>
          </fields>
        </node>
      </xsl:for-each>
    </nodes>
  </xsl:template>
</xsl:stylesheet>
